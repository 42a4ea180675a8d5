/* Reading the user's stored switches at one moment: SnapshotQuery says what to read, readDb reads it off the main thread. */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.gkd.db.AppDb

/** The stored switches on single global groups of the subscriptions. */
class ConfigSnapshot(val overrides: List<GlobalGroupConfig>)

/** What to read: every stored switch. */
class SnapshotQuery

class SnapshotReadTask(val query: SnapshotQuery) {
    fun read(db: AppDb): ConfigSnapshot = ConfigSnapshot(db.itemOverrideDao().queryAll())
}

suspend fun readDb(db: AppDb, task: SnapshotReadTask): ConfigSnapshot = withContext(Dispatchers.IO) { task.read(db) }
