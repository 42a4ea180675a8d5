/*
 * Stand-ins for the kotlinx.coroutines flow pieces the first commit reaches under shortened names
 * (CoroutineTask variant 1 is stateIn's sharing coroutine), handing on to kotlinx.coroutines:
 * SharingStarted (yv4, with Eagerly and Lazily in xv4), a flow (sa1), the state flow it shares
 * into (y25, a StateCell taking its boxed initial state), and frame-style first, collect and
 * collectLatest.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlin.reflect.KType

typealias yv4 = SharingStarted

typealias sa1 = Flow<Any?>

typealias e92 = KType

/** SharingStarted.Eagerly (a) and Lazily (b). */
object xv4 {
    @JvmField
    val a: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val b: SharingStarted = SharingStarted.Lazily
}

/** The commands a SharingStarted gives for the shared flow's subscription count (command). */
fun yv4.a(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = command(subscriptionCount)

/** collect(collector) for a frame that passes its continuation: the flow's values go into the state. */
fun sa1.a(state: y25, continuation: Any?): Any? = callSuspend(continuation) { collect(state.flow) }

/**
 * kotlinx.coroutines' StateFlowImpl under its shortened name, a StateCell: its initial state comes
 * boxed, null as vd4.g (kotlinx's NULL surrogate); i is its subscriptionCount.
 */
class y25(initial: Any?) : StateCell<Any?>(if (initial === vd4.g) null else initial) {
    fun i(): StateFlow<Int> = flow.subscriptionCount
}

/** first() for a frame that passes its continuation. */
fun firstFrame(flow: Flow<*>, continuation: Any?): Any? = callSuspend(continuation) { flow.first() }

/** first { predicate } for a frame that passes its continuation; the predicate is a frame-style suspend function. */
fun firstMatchingFrame(flow: Flow<*>, predicate: SuspendFunction2, continuation: Any?): Any? =
    callSuspend(continuation) { flow.first { value -> awaitFrame { predicate.invoke(value, it) } as Boolean } }

/** collectLatest(action) for a frame that passes its continuation; the action is a frame-style suspend function. */
fun collectLatestFrame(flow: Flow<*>, action: SuspendFunction2, continuation: Any?): Any? =
    callSuspend(continuation) { flow.collectLatest { value -> awaitFrame { action.invoke(value, it) } } }
