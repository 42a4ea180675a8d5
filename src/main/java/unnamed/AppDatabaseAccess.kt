/*
 * The app's database as the bridge's database bodies reach it: shared is the running App's AppDb
 * (AppContainer), and inTransaction runs a block on it in a transaction for a frame that passes its
 * continuation (ResultHolder.runInTransaction).
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import li.gkd.db.AppDb
import kotlin.coroutines.Continuation

object AppDatabaseAccess {
    @JvmStatic
    val shared: AppDb
        get() = AppContainer.appDb()
}

fun AppDb.inTransaction(block: suspend (SQLiteConnection) -> Any?, continuation: Continuation<Any?>): Any? =
    ResultHolder.runInTransaction(continuation, block, this, false, true)
