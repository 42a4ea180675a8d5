/*
 * An action under way and what waits for it (ActionCoroutine's pending-action wait): the action
 * completes once it has run; the wait suspends until then; the input blocker keeps the user's
 * input off meanwhile and lets it through again when released.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class PendingAction {
    @JvmField val done = CompletableDeferred<Any?>()

    fun complete(result: Any?) {
        done.complete(result)
    }
}

class AwaitAction(private val pending: PendingAction) {
    suspend operator fun invoke(scope: CoroutineScope): Any? = pending.done.await()
}

/** Blocks user input until released; release runs its callback once. */
class InputBlocker(private val onRelease: Runnable) {
    @Volatile
    var released = false
        private set

    fun release() {
        if (!released) {
            released = true
            onRelease.run()
        }
    }
}
