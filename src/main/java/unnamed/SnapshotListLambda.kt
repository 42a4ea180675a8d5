/*
 * Suspend lambdas of the first commit merged into one class, told apart by a kind byte: kind 0 is
 * the body of the stored snapshots' flow (the inspection server's snapshot list), which emits the
 * snapshot rows, newest first (MultiStepSuspendTask 0).
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SnapshotListLambda(arity: Int, completion: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Byte) :
    SuspendLambdaBase(arity, completion), SuspendFunction2 {
    private var label = 0

    @JvmField
    var receiver: Any? = null

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val task = SnapshotListLambda(2, continuation as kotlin.coroutines.Continuation<*>?, kind)
        task.receiver = receiver
        return task.p(Unit)
    }

    override fun p(result: Any?): Any? {
        CoroutineUtil.throwOnFailure(result)
        if (label != 0) {
            return result
        }
        label = 1
        @Suppress("UNCHECKED_CAST")
        return when (kind.toInt()) {
            0 -> callSuspend(this) { MultiStepSuspendTask<FlowCollector<Any?>>(0).run(receiver as FlowCollector<Any?>) }
            else -> throw IllegalStateException("No lambda of kind $kind")
        }
    }
}
