/* Runs a database block on the app's database, in a transaction when asked (ResultHolder's runInTransaction, for suspend callers). */
package unnamed

import androidx.sqlite.SQLiteConnection
import li.gkd.db.AppDb
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object Transactions {
    suspend fun perform(block: suspend (SQLiteConnection) -> Any?, db: AppDb, readOnly: Boolean, inTransaction: Boolean): Any? =
        suspendCoroutineUninterceptedOrReturn { ResultHolder.runInTransaction(it, block, db, readOnly, inTransaction) }
}
