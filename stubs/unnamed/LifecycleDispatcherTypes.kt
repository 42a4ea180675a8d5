/*
 * Stand-ins for what LifecycleDispatcher (Compose's window-recomposer lifecycle observer; nothing
 * in the first commit creates one) is handed: androidx.lifecycle's LifecycleEventObserver and
 * LifecycleOwner, Compose's pausable frame clock (QueueHolder) with its latch (Gate, open at first,
 * whose awaiters are resumed when it opens), and the recomposer's run launched on create
 * (SuspendingTask, kind 18), which ends at once: the renderer is not rebuilt.
 */
package unnamed

interface LifecycleOwner

interface LifecycleStateObserver {
    fun onStateChanged(owner: LifecycleOwner, event: LifecycleEventKind)
}

class QueueHolder(@JvmField val gate: Any?)

class Gate {
    @JvmField
    val lock = Any()

    @JvmField
    var open = true

    @JvmField
    var awaiters: Any? = ArrayList<Any?>()

    @JvmField
    var spare: Any? = ArrayList<Any?>()
}

class SuspendingTask(
    @JvmField val handler: SubscriptionRef?,
    @JvmField val recomposer: RecomposeEngine,
    @JvmField val owner: LifecycleOwner,
    @JvmField val observer: LifecycleStateObserver,
    completion: Any?,
    @JvmField val kind: Byte,
) : SuspendFunction2 {
    override fun invoke(receiver: Any?, continuation: Any?): Any? = Unit
}
