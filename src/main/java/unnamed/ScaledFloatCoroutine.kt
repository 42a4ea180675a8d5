/*
 * Scrolls by a float amount through the scrollBy action stored in the scope node's config entries.
 * The float's bits travel packed inside a FloatBox and are unpacked from the returned box. The
 * started flag separates the first run from a resume after the action suspends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ScaledFloatCoroutine(val scope: ScrollCapturer, continuation: Continuation<Any?>?) :
    SuspendLambdaBase(2, continuation), HeaderSink {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val floatValue = (o as Number).toFloat()
        return (create(o1 as Continuation<Any?>, floatValue) as ScaledFloatCoroutine).invokeSuspend(
            Unit,
        )
    }

    override fun create(continuation: Continuation<*>?, o: Any?): Continuation<Any?> {
        val td = ScaledFloatCoroutine(scope, continuation as Continuation<Any?>?)
        td.value = (o as Number).toFloat()
        return td
    }

    var started: Boolean = false

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        if (!started) {
            val r = value
            val s = scope
            // A missing scrollBy action fails immediately instead of silently skipping the scroll.
            val fg = s.node.config.entries.lookup(ActionKeys.scrollBy) as HeaderSink?
                ?: throw CommonHelpers.failure("Required value was null.")
            s.node.config.read(TargetKey.scrollRange)
            // The raw bits go into the low 32 bits, and the mask stops sign extension. For
            // example, 1.0f gives 0x3F800000, while -1.0f gives 0xBF800000 instead of a negative
            // Long.
            val l = (java.lang.Float.floatToRawIntBits(r)).toLong() and 0xFFFFFFFFL

            val box = FloatBox(l)
            started = true
            result = fg.invoke(box, this)
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Only the low 32 bits of the returned box are read back as the float result.
        val intBitsToFloat = java.lang.Float.intBitsToFloat(((result as FloatBox).packedValue and 0xFFFFFFFFL).toInt())
        return intBitsToFloat
    }

    var value: Float = 0.0f
}
