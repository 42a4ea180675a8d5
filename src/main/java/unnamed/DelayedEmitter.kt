/*
 * Wraps each emitted value in a BufferRequest sized by windowSize, sends it to the source channel,
 * then yields once before returning Unit. A DelayedEmitterState continuation carries the label
 * across the two suspension points: 1 after the send and 2 after the yield.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DelayedEmitter(val source: ValueChannel, val windowSize: Int) : SuspendConsumer {
    override fun emit(o: Any?, continuation: Continuation<*>?): Any? {
        val sa: DelayedEmitterState
        // A set sign bit marks a continuation that is being resumed; it is cleared so the label
        // again holds the plain step number. Any other continuation gets a fresh state.
        if (continuation is DelayedEmitterState && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            sa = continuation
        } else {
            sa = DelayedEmitterState(this, continuation)
        }
        val a = sa.label
        when (a) {
            0 -> {
                val bu = BufferRequest(windowSize, o)
                sa.label = 1
                if (source.send(
                        sa,
                        bu,
                    ) ===
                    COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
            }

            2 -> {
                return Unit
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Runs after the send, whether it finished at once or on resume at label 1.
        sa.label = 2
        if (CoroutineDelay.yieldOnce(sa) ===
            COROUTINE_SUSPENDED
        ) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
