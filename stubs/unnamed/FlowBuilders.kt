/*
 * Stand-ins for kotlinx.coroutines' flow { } builder (wa1: SafeFlow over a frame-style block, the
 * collector its receiver), the predicate stateIn's sharing waits with (wb1: a subscriber is
 * there) and a dispatched task run in a context (ey4).
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class wa1(@JvmField val block: SuspendFunction2, @JvmField val mask: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        awaitFrame { block.invoke(collector, it) }
    }
}

/** { count -> count > 0 }: the shared flow has a subscriber. */
class wb1(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : SuspendLambdaBase(arity, completion), SuspendFunction2 {
    override fun invoke(receiver: Any?, continuation: Any?): Any? = (receiver as Int) > 0
}

/** A task run in the context it is dispatched to, for a frame that passes its continuation. */
fun interface ey4 {
    fun run(continuation: Any?): Any?
}
