/*
 * Stand-ins for the pieces of Compose's and lifecycle's runtime that WebUiBridgeTask's UI variants
 * (1, 2, 4, 5, 6 and 8) are handed: a runner of a scoped spec, a UI action run on the main thread,
 * a dispatch through an owner's factory, a panel's flow, state and controller, and a value paired
 * with its scope's context. Only the members those variants call; nothing in the first commit
 * makes them.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Runs a spec in a scope and resumes the continuation when done (variant 1). */
interface ScopedRunner {
    fun runIn(scope: CoroutineScope?, spec: RunnerSpec?, continuation: Continuation<Any?>): Any?
}

/** What a ScopedRunner runs. */
interface RunnerSpec

/** The host a UI action runs against. */
interface UiHost

/** A UI action, run with its host in a scope. */
fun interface UiAction {
    fun run(host: UiHost?, scope: CoroutineScope?)
}

/** The block variant 2 runs on the main thread: the action with its host and scope. */
class UiActionLambda(
    private val host: UiHost?,
    private val scope: CoroutineScope?,
    private val action: UiAction?,
    completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(receiver: kotlinx.coroutines.CoroutineScope): Any? {
        action?.run(host, scope)
        return Unit
    }
}

/** The scope a dispatch runs in (variant 4). */
interface DispatchScope

/** What is dispatched. */
interface DispatchRequest

/** Starts dispatches. */
interface DispatchFactory {
    fun dispatch(scope: DispatchScope?, request: DispatchRequest?)
}

/** Owns the factory variant 4 dispatches through. */
interface DispatchOwner {
    val factory: DispatchFactory
}

/** A panel's state. */
interface PanelState

/** The scope a panel's action runs in. */
interface PanelScope

/** A panel's controller: the scope its action runs in and the state it is given. */
interface PanelController {
    var activeScope: PanelScope?
    val state: Any?
}

/** A flow of panel values, collected by a frame that passes its continuation (variant 5). */
interface PanelFlow {
    fun collect(collector: PanelCollectorLambda, continuation: Continuation<Any?>): Any?
}

/** Collects panel values for a state and controller. */
class PanelCollectorLambda(val state: PanelState?, val controller: PanelController?, private val tag: Int)

/** A scoped value (variant 8). */
interface ScopeValue

/** A value paired with its scope's context. */
class ContextualValue(val value: ScopeValue?, val context: CoroutineContext)
