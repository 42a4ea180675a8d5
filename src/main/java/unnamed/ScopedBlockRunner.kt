/*
 * Registers a token for the calling coroutine's job, then runs the body under the registry's
 * mutex. Afterwards it clears that token, unless another caller has already replaced it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

public suspend fun <T> CoroutineScope.runScopedBlock(
    factory: ScopeFactory,
    registry: MutableScopeRegistry,
    body: suspend BlockFunction.() -> T,
    initialBlock: BlockFunction,
): T? {
    val handle = ScopeToken(factory, coroutineContext[Job]!!)
    registry.acquire(handle)
    return registry.mutex.withLock {
        try {
            body(initialBlock)
        } finally {
            // Clear the handle only if it is still the current one
            registry.current.compareAndSet(handle, null)
        }
    }
}
