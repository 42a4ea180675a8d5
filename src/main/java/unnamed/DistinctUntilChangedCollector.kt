/*
 * Consumer wrapper that hands values on to a delegate consumer, with the mode picked by which
 * constructor is used. Mode 0 forwards a value only when it differs from the last one stored in
 * subscriptionRef, and stores it before the delegate sees it. Mode 1 forwards every value. If the
 * delegate fails, mode 1 stores the throwable in subscriptionRef and rethrows it. Both modes keep
 * their suspension point in a frame object whose label is 0 before the delegate call and 1 after
 * it.
 */
package unnamed

class DistinctUntilChangedCollector : SuspendConsumer {
    val mode: Byte
    val subscriptionRef: SubscriptionRef
    val delegate: SuspendConsumer

    /**
     * Mode 0: subscriptionRef holds the last forwarded value, or BuiltinSerializers.UNSET before
     * the first one.
     */
    constructor(source: DistinctSource, subscriptionRef: SubscriptionRef, delegate: SuspendConsumer) {
        mode = 0
        this.subscriptionRef = subscriptionRef
        this.delegate = delegate
    }

    /**
     * Mode 1: subscriptionRef ends up holding the delegate's failure, if there is one.
     */
    constructor(delegate: SuspendConsumer, subscriptionRef: SubscriptionRef) {
        mode = 1
        this.delegate = delegate
        this.subscriptionRef = subscriptionRef
    }

    override fun emit(value: Any?, continuation: Continuation<*>): Any? {
        val ref = subscriptionRef
        var outcome: Any? = Unit
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val frame: SuspendCallContinuation =
                    if (continuation is SuspendCallContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                        continuation.label -= Int.MIN_VALUE
                        continuation
                    } else {
                        SuspendCallContinuation(this, continuation)
                    }
                val frameResult = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label == 1) {
                        throwOnFailure(frameResult)
                    } else {
                        throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    throwOnFailure(frameResult)
                    // Only forward values that differ from the last forwarded one
                    val previous = ref.value
                    // Example, starting from UNSET with values 1, 1, 2: 1 is forwarded, the second
                    // 1 is dropped and Unit returned, and 2 is forwarded. Equality is decided by
                    // ObjectUtil.areEqual.
                    if (previous === BuiltinSerializers.UNSET || !ObjectUtil.areEqual(previous, value)) {
                        // Stored before emitting, so a value counts as seen even if the delegate
                        // then suspends or fails.
                        ref.value = value
                        frame.label = 1
                        if (delegate.emit(value, frame) == suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
            else -> {
                val frame: SuspendCallContinuation =
                    if (continuation is SuspendCallContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                        continuation.label -= Int.MIN_VALUE
                        continuation
                    } else {
                        SuspendCallContinuation(this, continuation)
                    }
                val frameResult = frame.result
                val label = frame.label
                val error: Throwable = if (label != 0) {
                    if (label != 1) {
                        throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resuming at label 1 turns a failed delegate result into the error handled
                    // below.
                    try {
                        throwOnFailure(frameResult)
                        return outcome
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    // This check sits outside the try, so a failure here is not stored in the ref.
                    throwOnFailure(frameResult)
                    // Synchronous failures of the delegate are caught too, so both paths reach the
                    // same store-and-rethrow.
                    try {
                        frame.label = 1
                        if (delegate.emit(value, frame) == suspended) {
                            outcome = suspended
                        }
                        return outcome
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Remember the failure before passing it on
                ref.value = error
                throw error
            }
        }
    }
}
