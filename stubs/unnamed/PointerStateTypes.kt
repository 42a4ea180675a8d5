/*
 * Stand-ins for Compose's pointer-input pieces StateCollector reads: the scope that awaits the
 * next pointer event in a pass (collectState), the pass (DispatcherType), the event (its kind and
 * changes, each with a pointer type) and the hover handler it reports enter (open) and exit (close) to.
 */
package unnamed

/** Compose's PointerEventPass. */
enum class DispatcherType { Initial, Main, Final }

/** One pointer change: type is Compose's PointerType (2 is a mouse). */
class StateItem(@JvmField val type: Int)

/** A pointer event: kind is Compose's PointerEventType (4 enter, 5 exit). */
class StateEvent(@JvmField val items: List<StateItem>, @JvmField val kind: Int)

/** Compose's AwaitPointerEventScope. */
interface CollectorScope {
    suspend fun collectState(pass: DispatcherType): StateEvent
}

/** What hovering starts and ends. */
interface StateHandler {
    suspend fun open()

    suspend fun close()
}
