/*
 * What the inspection server's snapshot list stream (MultiStepSuspendTask kind 0) rests on.
 * ServiceHub's guard waits until a store can be used (the snapshot store: the app's database
 * open). DbRegistry.shared.snapshotStore().db is the database as the stream reads it: d() is its
 * table tracker (the database's TableChangeTracker), whose a(tables) flow signals once at the start
 * and again each time one of the tables changes (SnapshotDao tells it). SnapshotListQuery reads the list (kind 8: every snapshot,
 * newest first), and QueryCollector runs it for each signal and hands the list on.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import li.gkd.db.AppDb

enum class GuardType { Snapshot }

class ReadyGuard {
    suspend fun awaitReady(type: GuardType) {
        when (type) {
            GuardType.Snapshot -> withContext(Dispatchers.IO) { AppContainer.appDb().readableDatabase }
        }
    }
}

object ServiceHub {
    val guard = ReadyGuard()

    fun instance(): ServiceHub = this
}

class TrackedDb(val database: AppDb) {
    fun d(): TableChangeTracker = database.changeTracker()
}

class SnapshotDbStore(val db: TrackedDb)

object DbRegistry {
    val shared: DbRegistry get() = this

    fun snapshotStore(): SnapshotDbStore = SnapshotDbStore(TrackedDb(AppContainer.appDb()))
}

/** A read of the snapshot table, told apart by kind (8: every snapshot, newest first). */
class SnapshotListQuery(private val arity: Int, private val completion: Any?, private val kind: Int) {
    fun read(db: TrackedDb): Any = when (kind) {
        8 -> db.database.snapshotDao().queryAll()
        else -> throw IllegalArgumentException("no snapshot query of kind $kind")
    }
}

class QueryCollector(
    private val downstream: FlowCollector<Any?>,
    private val db: TrackedDb,
    private val query: SnapshotListQuery,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(withContext(Dispatchers.IO) { query.read(db) })
    }
}
