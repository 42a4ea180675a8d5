/*
 * Pulls values from the source one at a time and passes each one to the collector's yieldValue,
 * suspending after every value until it is resumed. When supply returns null, the coroutine ends
 * with Unit. The pendingValue and hasPending fields carry the last handed-over value across
 * resumptions.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlowCollectorCoroutine(
    val source: ValueProvider2,
    continuation: Continuation<Any?>?,
) : SuspendLambdaBase(2, continuation), HeaderSink {
    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o1 as Continuation<Any?>, o) as FlowCollectorCoroutine).invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation<*>?, o: Any?): Continuation<Any?> {
        val ta = FlowCollectorCoroutine(
            source,
            continuation as Continuation<Any?>?,
        )
        // The first argument to invoke becomes the collector, which must be a YieldScope when
        // values are yielded.
        ta.collector = o as Continuation<*>?
        return ta
    }

    var pendingValue: Any? = null
    var hasPending: Boolean = false

    override fun invokeSuspend(o: Any?): Any? {
        val p = hasPending
        val q: YieldScope?
        if (p) {
            val o1 = pendingValue
            q = collector as YieldScope?
            if (o1 == null) {
                return Unit
            }
        } else {
            q = collector as YieldScope?
        }
        // Each pass hands over at most one value and then suspends, so the loop never repeats
        // within one call.
        while (true) {
            val o1 = source.supply()
            if (o1 == null) break
            collector = q
            pendingValue = o1
            hasPending = true
            q!!.emitNext(this, o1)
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    var collector: Continuation<*>? = null
}
