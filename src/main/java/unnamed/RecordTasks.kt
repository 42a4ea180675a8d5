/* The database blocks the record update of DownloadRetryLoop runs through Transactions. */
package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

/** Finds the record of kind, id and name, or null. */
class FindRecordTask(
    private val kind: Int,
    private val id: Long,
    completion: Continuation<*>?,
    private val name: String,
) : suspend (SQLiteConnection) -> Any? {
    override suspend fun invoke(connection: SQLiteConnection): Any? =
        AppContainer.instance.database().recordDao().find(connection.db, kind, id, name)
}

/** Writes records: op 0 deletes them, op 2 saves them (replacing a record of the same key). */
class RecordWriteTask(
    private val dao: RecordDao,
    private val records: Array<StoredRecord>,
    completion: Continuation<*>?,
    private val op: Int,
) : suspend (SQLiteConnection) -> Any? {
    override suspend fun invoke(connection: SQLiteConnection): Any? {
        for (record in records) {
            if (op == 0) dao.delete(connection.db, record) else dao.upsert(connection.db, record)
        }
        return Unit
    }
}
