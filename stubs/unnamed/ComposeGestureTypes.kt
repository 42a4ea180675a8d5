/*
 * Stand-ins for the Compose gesture pieces that CoroutineTask's gesture loops (variants 0 and 10)
 * drive: the drag events (gw0: a start ew0, a stop fw0, a cancel cw0, a delta), the channel events
 * are received from (H), the mutator a drag runs under (g, Compose's MutatorMutex.mutate with
 * MutatePriority e73), the drag node (jp4) and the node of a receive loop (kh5) with its items
 * (ih5). Compose's renderer is not rebuilt: a node only keeps what it was handed.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Compose's MutatePriority. */
enum class e73 { Default, UserInput, PreventUserInput }

/** A drag event. */
open class gw0

/** The drag started at a position (packed Offset). */
class ew0(@JvmField val startPoint: Long) : gw0()

/** The drag stopped with a velocity (packed Velocity). */
class fw0(@JvmField val velocity: Long) : gw0()

/** The drag was cancelled. */
class cw0 : gw0()

/** The drag moved by a delta (packed Offset). */
class DragDeltaEvent(@JvmField val delta: Long) : gw0()

/** A kotlinx Channel whose receive (H) a frame calls with its continuation. */
class FrameChannel<T> {
    @JvmField
    val channel = Channel<T>(Channel.UNLIMITED)

    fun H(continuation: Any?): Any? = callSuspend(continuation) { channel.receive() }

    fun trySend(value: T) = channel.trySend(value)
}

/** Compose's MutatorMutex as a drag node's (d0): g runs the block under the lock, the mutator as its receiver. */
class DragMutator {
    private val mutex = Mutex()

    @JvmField
    var priority: e73? = null

    fun g(priority: e73, block: SuspendFunction2, continuation: Any?): Any? = callSuspend(continuation) {
        mutex.withLock {
            this.priority = priority
            awaitFrame { block.invoke(this, it) }
        }
    }
}

/**
 * Compose's DragGestureNode: G is its channel of drag events (null before it is attached), d0 its
 * mutator; J0, K0 and I0 report the start, stop and cancel, and dragBy the deltas, into what it
 * keeps (events).
 */
open class jp4 {
    @JvmField
    var G: FrameChannel<gw0>? = null

    @JvmField
    val d0 = DragMutator()

    @JvmField
    val events = ArrayList<Any>()

    open fun J0(event: ew0, continuation: Any?): Any? {
        events.add(event)
        return Unit
    }

    open fun K0(event: fw0, continuation: Any?): Any? {
        events.add(event)
        return Unit
    }

    open fun I0(continuation: Any?): Any? {
        events.add("cancelled")
        return Unit
    }

    open fun dragBy(event: DragDeltaEvent) {
        events.add(event)
    }
}

/** An item of a receive loop: a packed delta. */
class ih5(@JvmField val delta: Long)

/**
 * The node of a receive loop (Compose's scrollable node): a is its scrolling logic, f the channel
 * its items come from, g the job of the loop while it runs; c handles one item with the logic.
 */
open class kh5(@JvmField var a: pp4?) {
    @JvmField
    val f = FrameChannel<ih5>()

    @JvmField
    var g: Any? = null

    @JvmField
    val handled = ArrayList<ih5>()

    open fun c(logic: pp4?, item: ih5, continuation: Any?): Any? {
        handled.add(item)
        return Unit
    }
}
