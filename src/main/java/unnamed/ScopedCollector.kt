/*
 * Coroutine body that collects a flow on behalf of a receiver, with mode choosing the strategy.
 * Mode 0 wraps the receiver in a ScopeCollectBlock and passes it to collectFlow. Mode 1 wraps it
 * in a SharedCollectBlock and calls collect on the flow as a SharedFlowSource. create copies the
 * mode and stores the scope argument in value, which the first invokeSuspend reads to build the
 * block. started tells the first run apart from the resume after collection suspended.
 */
package unnamed

class ScopedCollector(
    val flow: FlowSource,
    val receiver: FlowReceiver,
    continuation: Continuation<*>?,
    val mode: Byte
) : SuspendLambdaBase(2, continuation), HeaderSink {
    var started = false
    /**
     * The CoroutineScope passed to create. It is read only on the first run, to build the collect
     * block.
     */
    var value: Any? = null

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        val completion = continuation as Continuation<*>
        return when (mode.toInt()) {
            0 -> (create(completion, coroutineScope) as ScopedCollector).invokeSuspend(Unit)
            else -> (create(completion, coroutineScope) as ScopedCollector).invokeSuspend(Unit)
        }
    }

    override fun create(continuation: Continuation<*>, value: Any?): Continuation<*> {
        when (mode.toInt()) {
            0 -> {
                val next = ScopedCollector(flow, receiver, continuation, 0)
                next.value = value
                return next
            }
            else -> {
                val next = ScopedCollector(flow, receiver, continuation, 1)
                next.value = value
                return next
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    throwOnFailure(result)
                    val scope = value as CoroutineScope
                    val block = ScopeCollectBlock(scope, receiver, null)
                    // Set before collecting, so a later resume only checks the result and finishes
                    // with Unit.
                    this.started = true
                    if (collectFlow(flow, block, this) == suspended) {
                        outcome = suspended
                    }
                }
                // Unit when collection finished without suspending, otherwise the suspension
                // marker.
                return outcome
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    throwOnFailure(result)
                    val scope = value as CoroutineScope
                    val block = SharedCollectBlock(scope, receiver, null)
                    this.started = true
                    // Mode 1 requires flow to be a SharedFlowSource; any other source fails the
                    // cast. Unlike mode 0, the continuation is passed first here.
                    if ((flow as SharedFlowSource).collect(this, block) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
