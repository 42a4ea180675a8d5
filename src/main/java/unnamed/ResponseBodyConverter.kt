/*
 * Picks a content converter for a response body by negotiation, then tries converters in turn
 * until one produces output. On the first call p parses the Accept header, lets each interceptor
 * rewrite the list and sorts it. It then narrows the registrations to those matching an accepted
 * type and picks a charset from Accept-Charset. A converter call may suspend, so the iterator, the
 * current registration, the charset and the accepted list are kept in fields; the resumed call can
 * then report a failed attempt and go on with the next converter. If e40.l0 gives null for every
 * converter's output, the body is returned unchanged.
 */
package unnamed

import java.nio.charset.Charset
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics

class ResponseBodyConverter(
    val call: wl3,
    val config: nd3,
    val registrations: ArrayList<*>,
    val typeInfo: dk5,
    val body: Any?,
    completion: Continuation2
) : SuspendLambdaBase(3, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * These fields carry the loop state across a suspension and are written just before each
     * converter call.
     */
    var acceptedTypes: List<*>? = null
    var charset: Charset? = null
    lateinit var converters: Iterator<*>
    lateinit var current: oi0
    var skipFallback = false
    var started = false

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val completion = p3 as Continuation2
        val typeInfo = this.typeInfo
        val body = this.body
        // Each invocation runs on a fresh instance bound to the new completion, sharing only the
        // constructor values.
        return ResponseBodyConverter(call, config, registrations, typeInfo, body, completion).p(Unit)
    }

    override fun p(result: Any?): Any? {
        val started = this.started
        val call = this.call
        val body = this.body
        var skip: Boolean
        var iterator: Iterator<*>
        var charset: Charset?
        var list: List<*>?
        var converted: sf3? = null
        if (!started) {
            CoroutineUtil.throwOnFailure(result)
            val accept = rl0.A(call.j(), "Accept")
            var acceptItems: List<*>
            // A malformed Accept header becomes an hs exception whose message includes the header
            // text.
            try {
                val values = ce3.M(accept)
                val size = v90.Z(values, 10)
                val items = ArrayList<Any?>(size)
                acceptItems = items
                for (value in values as Iterable<fl1>) {
                    val type = ig5.X(value.a)
                    val quality = value.c
                    items.add(wh0(type, quality))
                }
            } catch (e: gs) {
                val message = gj3.m("Illegal Accept header format: ", accept)
                throw hs(message, e)
            }
            // Interceptors run in list order, each receiving the list produced by the one before
            // it.
            for (interceptor in (config.a as bh0).b as ArrayList<Function2<Any?, Any?, Any?>>) {
                acceptItems = interceptor.invoke(call, acceptItems) as List<*>
            }
            val distinct = acceptItems.distinct()
            val comparator = ef1(15.toByte())
            val nested = l51(comparator, 3.toByte())
            list = distinct.sortedWith(l51(nested, 4.toByte()))
            val empty = list.isEmpty()
            val registrations = this.registrations
            var candidates: List<*> = registrations
            // With no accepted types, every registration is a candidate; otherwise candidates come
            // from the matches for each accepted type in sorted order, so registrations matching
            // an earlier type are gathered first.
            if (!empty) {
                val matching = ArrayList<Any?>()
                val typeIterator = list.iterator()
                while (typeIterator.hasNext()) {
                    val type = (typeIterator.next() as wh0).a
                    val suitable = ArrayList<Any?>()
                    for (registration in registrations) {
                        if ((registration as oi0).a.f(type)) {
                            suitable.add(registration)
                        }
                    }
                    aa0.e0(matching, suitable)
                }
                candidates = matching.toMutableSet().toList()
            }
            val headers = call.j().c()
            charset = Charsets.UTF_8
            val charsetIterator = ce3.M(headers.p("Accept-Charset")).sortedWith(ef1(1.toByte())).iterator()
            // first supported charset of the request wins; "*" keeps the default one
            while (true) {
                if (!charsetIterator.hasNext()) {
                    // Running out of names leaves charset null, which later means each
                    // registration's own content type and the default charset are used; an
                    // unsupported name is skipped and the next one is tried.
                    charset = null
                    break
                }
                val name = (charsetIterator.next() as fl1).a
                if (Intrinsics.areEqual(name, "*")) {
                    break
                }
                if (Charset.isSupported(name)) {
                    charset = Charset.forName(name)
                    break
                }
            }
            iterator = candidates.iterator()
            skip = false
        } else {
            if (!started) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resume path: the loop state is restored and the converter's result is judged, and a
            // null or unconvertible result is logged before the loop below tries the next
            // candidate.
            skip = skipFallback
            val registration = current
            iterator = converters
            charset = this.charset
            list = acceptedTypes
            CoroutineUtil.throwOnFailure(result)
            val content = result as sf3?
            if (content == null) {
                val log = kh0.a
                if (j04.G(log)) {
                    log.i("Can't convert body " + body + " with " + registration.b)
                }
            } else {
                converted = e40.l0(call, content)
                if (converted != null) {
                    return converted
                }
                val log = kh0.a
                if (j04.G(log)) {
                    log.i("Can't convert body " + body + " with " + registration.b)
                }
            }
        }
        while (true) {
            val hasNext = iterator.hasNext()
            val typeInfo = this.typeInfo
            if (hasNext) {
                val registration = iterator.next() as oi0
                var contentType: uh0?
                if (charset != null) {
                    // With a chosen charset, the registration's type is combined with it through
                    // xh0.b; otherwise the registration's own type is used.
                    contentType = xh0.b(registration.a, charset)
                } else {
                    contentType = null
                }
                val converter = registration.b
                if (contentType == null) {
                    contentType = registration.a
                }
                val requestCharset = if (charset == null) Charsets.UTF_8 else charset
                // A body equal to ub3.a is handed to the converter as null.
                val payload = if (!Intrinsics.areEqual(body, ub3.a)) body else null
                acceptedTypes = list
                this.charset = charset
                converters = iterator
                current = registration
                skipFallback = skip
                // State is stored before the call, so if the converter suspends, the resume branch
                // can continue after this registration.
                this.started = true
                val outcome = converter.b(contentType, requestCharset, typeInfo, payload, this)
                val suspended = COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
                val content = outcome as sf3?
                if (content == null) {
                    val log = kh0.a
                    if (j04.G(log)) {
                        log.i("Can't convert body " + body + " with " + registration.b)
                    }
                    continue
                }
                converted = e40.l0(call, content)
                if (converted == null) {
                    val log = kh0.a
                    if (j04.G(log)) {
                        log.i("Can't convert body " + body + " with " + registration.b)
                    }
                    continue
                }
                break
            }
            // All candidates failed, so unless skip is set, the original body is returned to the
            // caller as is.
            if (skip) {
                return he4.a
            }
            val log = kh0.a
            if (j04.G(log)) {
                log.i("No suitable content converter found for response type " + typeInfo.a + " and body " + body)
            }
            return body
        }
        return converted
    }
}
