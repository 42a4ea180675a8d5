/*
 * Where the web UI's update check gets the latest release: sharedFetch runs one fetch at a time on
 * the scope it is given, and a call while one is running joins it instead of starting another.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

object UpdateSource {
    @JvmField
    val sharedFetch = SharedFetch()
}

/** One shared run of a suspend block: the running one while it is active, else a new one. */
class SharedFetch {
    private var running: Deferred<Any?>? = null

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun async(scope: CoroutineScope, block: Any): DeferredResult {
        val current = running
        if (current != null && current.isActive) {
            return DeferredResult(current)
        }
        val started = scope.async { (block as suspend () -> Any?)() }
        running = started
        return DeferredResult(started)
    }
}
