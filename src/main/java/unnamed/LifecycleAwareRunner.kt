/*
 * Coroutine body that turns a count into start and stop commands sent to a consumer. A positive
 * count emits START and finishes. Otherwise it runs delay(0), emits STOP, then waits with
 * delay(Long.MAX_VALUE) before emitting STOP_AND_RESET_REPLAY_CACHE. The last command is therefore
 * reached only if that long wait returns. stage records which call it resumes from, and
 * resumePoint lets a resume fall through the remaining steps in order.
 */
package unnamed

class LifecycleAwareRunner(
    val host: CommandPolicy,
    continuation: Continuation<*>?
) : SuspendLambdaBase(3, continuation), TriFunction {
    var stage: Byte = 0
    var flow: SuspendConsumer? = null
    /**
     * Saved with the consumer across suspension. No step after the first branch reads it again.
     */
    var repeatCount = 0

    override fun invoke(flow: Any?, repeatCount: Any?, continuation: Any?): Any? {
        val consumer = flow as SuspendConsumer
        val count = (repeatCount as Number).toInt()
        val completion = continuation as Continuation<*>
        // Each call builds a new instance, so its stage starts at 0.
        val next = LifecycleAwareRunner(host, completion)
        next.flow = consumer
        next.repeatCount = count
        return next.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val flow = this.flow
        val repeatCount = this.repeatCount
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        // 2: emit STOP, 3: wait forever, 4: emit STOP_AND_RESET_REPLAY_CACHE
        val resumePoint: Int
        // Stages 1 and 5 resume after the final emit of their path and just finish. Stages 2, 3
        // and 4 continue from the step after their suspension.
        when (stage.toInt()) {
            0 -> {
                throwOnFailure(result)
                // Example: a count of 3 emits START. A count of 0 or less takes the stop path.
                if (repeatCount > 0) {
                    this.flow = null
                    this.repeatCount = repeatCount
                    this.stage = 1
                    if (flow!!.emit(StartStopCommand.START, this) == suspended) {
                        return suspended
                    }
                    return Unit
                }
                this.flow = flow
                this.repeatCount = repeatCount
                this.stage = 2
                if (delay(0L, this) == suspended) {
                    return suspended
                }
                resumePoint = 2
            }
            1 -> {
                throwOnFailure(result)
                return Unit
            }
            2 -> {
                throwOnFailure(result)
                resumePoint = 2
            }
            3 -> {
                throwOnFailure(result)
                resumePoint = 3
            }
            4 -> {
                throwOnFailure(result)
                resumePoint = 4
            }
            5 -> {
                throwOnFailure(result)
                return Unit
            }
            else -> {
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (resumePoint == 2) {
            this.flow = flow
            this.repeatCount = repeatCount
            this.stage = 3
            if (flow!!.emit(StartStopCommand.STOP, this) == suspended) {
                return suspended
            }
        }
        if (resumePoint <= 3) {
            this.flow = flow
            this.repeatCount = repeatCount
            this.stage = 4
            if (delay(Long.MAX_VALUE, this) == suspended) {
                return suspended
            }
        }
        // The consumer is cleared from the field before the final emit, because nothing after that
        // resume uses it.
        this.flow = null
        this.repeatCount = repeatCount
        this.stage = 5
        if (flow!!.emit(StartStopCommand.STOP_AND_RESET_REPLAY_CACHE, this) == suspended) {
            return suspended
        }
        return Unit
    }
}
