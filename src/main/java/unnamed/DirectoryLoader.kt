/*
 * Makes a history directory ready before use: after a migration from external storage, the first
 * use moves the directory's files in (StorageResolver.moveDirectory), under the directory's own
 * lock so that concurrent users wait for it. A directory without a lock has nothing to move.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object DirectoryLoader {
    @JvmStatic
    suspend fun load(states: Map<*, *>, directory: DirectoryRef): JournalUpdate? {
        val lock = states[directory] as Mutex? ?: return null
        val setup = ServiceLocator.fallbackLazy.value as StorageSetup
        return lock.withLock { withContext(Dispatchers.IO) { setup.resolver.moveDirectory(directory) } }
    }
}
