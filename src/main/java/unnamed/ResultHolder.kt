/*
 * Runs a block against the app's database for a frame that passes its own continuation: in a
 * transaction when asked, on the IO dispatcher. It gives the block's result, or COROUTINE_SUSPENDED
 * when the frame is resumed with it later.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.gkd.db.AppDb
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object ResultHolder {
    /** Compose's updateChangedFlags, under the name TaggedInvoker calls. */
    @JvmStatic
    fun mask(flags: Int): Int = ChangedFlags.update(flags)

    @JvmStatic
    fun runInTransaction(
        continuation: Continuation<Any?>,
        block: suspend (SQLiteConnection) -> Any?,
        db: AppDb,
        readOnly: Boolean,
        inTransaction: Boolean,
    ): Any? {
        val body: suspend () -> Any? = {
            withContext(Dispatchers.IO) {
                val sqlite = if (readOnly) db.readableDatabase else db.writableDatabase
                val connection = SQLiteConnection(sqlite)
                if (!inTransaction) {
                    block(connection)
                } else {
                    sqlite.beginTransaction()
                    try {
                        val result = block(connection)
                        sqlite.setTransactionSuccessful()
                        result
                    } finally {
                        sqlite.endTransaction()
                        if (!readOnly) db.changeTracker().notifyChanged()
                    }
                }
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Kotlin's closeFinally under this name: closes the resource, a close failure added to the cause as suppressed. */
    @JvmStatic
    fun closeFinally(resource: AutoCloseable?, cause: Throwable?) = CoroutineUtil.closeFinally(resource, cause)
}
