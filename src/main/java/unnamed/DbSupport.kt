/* Runs a database block for a frame that passes its continuation; the same work as ResultHolder.runInTransaction. */
package unnamed

import androidx.sqlite.SQLiteConnection
import li.gkd.db.AppDb
import kotlin.coroutines.Continuation

object DbSupport {
    @JvmStatic
    fun performSuspending(
        continuation: Continuation<Any?>,
        block: suspend (SQLiteConnection) -> Any?,
        db: AppDb,
        readOnly: Boolean,
        inTransaction: Boolean,
    ): Any? = ResultHolder.runInTransaction(continuation, block, db, readOnly, inTransaction)
}
