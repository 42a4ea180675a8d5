/*
 * Stand-ins for the kotlinx.coroutines pieces that the first commit's frame-style collectors
 * (DelayedEmitter, FloatAccumulator, ChangedKeysEmitter) reach: the channel a value is sent to,
 * the request a value travels in, yield, the frames that keep their labels, and Kotlin's
 * toSet of an array or a list.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

/** A kotlinx SendChannel as a frame sends into it: send(continuation, value). */
class ValueChannel(@JvmField val channel: SendChannel<Any?>) {
    fun send(continuation: Any?, value: Any?): Any? = callSuspend(continuation) { channel.send(value) }
}

/** A value sent with the size of the window it is buffered in. */
class BufferRequest(@JvmField val windowSize: Int, @JvmField val value: Any?)

/** kotlinx.coroutines' yield for a frame that passes its continuation. */
object CoroutineDelay {
    @JvmStatic
    fun yieldOnce(continuation: Any?): Any? = callSuspend(continuation) { kotlinx.coroutines.yield() }
}

/** The frame of DelayedEmitter.emit: label 1 after the send, 2 after the yield. */
class DelayedEmitterState(@JvmField val emitter: DelayedEmitter, completion: kotlin.coroutines.Continuation<*>?) :
    ContinuationImpl(completion) {
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return emitter.emit(null, this)
    }
}

/** The frame of FloatAccumulator.accumulate: label 1 after the transform, result its value. */
class FloatAccumulatorState(@JvmField val accumulator: FloatAccumulator, completion: kotlin.coroutines.Continuation<*>?) :
    ContinuationImpl(completion) {
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return accumulator.accumulate(0.0f, this)
    }
}

/** Kotlin's Array.toSet. */
object ArrayConversions {
    @JvmStatic
    fun <T> toSet(array: Array<T>): Set<T> = array.toSet()
}

/** Kotlin's Iterable.toSet. */
object ListConversions {
    @JvmStatic
    fun <T> toSet(list: Iterable<T>): Set<T> = list.toSet()
}
