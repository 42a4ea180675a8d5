/*
 * Stand-ins for what ScopedCollector and LifecycleAwareRunner work with: the receiver a flow is
 * collected for (a kotlinx FlowCollector), the collector blocks of ScopedCollector's two modes,
 * which hand each value to the receiver, a shared flow whose collect takes the continuation first,
 * and kotlinx.coroutines' sharing policy (CommandPolicy) and commands (StartStopCommand).
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface FlowReceiver : FlowCollector<Any?>

open class ScopeCollectBlock(@JvmField val scope: Any?, @JvmField val receiver: FlowReceiver, completion: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = receiver.emit(value)
}

class SharedCollectBlock(scope: Any?, receiver: FlowReceiver, completion: Any?) : ScopeCollectBlock(scope, receiver, completion)

interface SharedFlowSource : FlowSource {
    fun collect(continuation: kotlin.coroutines.Continuation<*>, block: ScopeCollectBlock): Any?
}

interface CommandPolicy : kotlinx.coroutines.flow.SharingStarted

typealias StartStopCommand = kotlinx.coroutines.flow.SharingCommand
