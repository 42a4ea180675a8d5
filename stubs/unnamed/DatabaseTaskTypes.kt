/*
 * Stand-ins for the pieces of Room's runtime that WebUiBridgeTask's database variants (0, 3 and 11)
 * are handed: an SQL operation run with a flag, a connection scope, a store request run in a
 * transaction, and the engine that syncs a target. Only the members those variants call; nothing
 * in the first commit makes them.
 */
package unnamed

import kotlin.coroutines.Continuation

/** An SQL operation that runs with a flag and may suspend (variant 0). */
interface SqlOperation {
    fun execute(flag: Boolean, continuation: Continuation<Any?>): Any?
}

/** The receiver of a block that runs on a database connection. */
interface SqlConnectionScope

/** What a store transaction runs (variant 3), with its options. */
interface StoreRequest {
    suspend fun run(scope: SqlConnectionScope?, options: StoreOptions?): Any?
}

/** The options of a store request. */
interface StoreOptions

/** The block variant 3 runs in a transaction: the request with its options on the scope. */
class StoreTransactionLambda(
    private val scope: SqlConnectionScope?,
    private val request: StoreRequest?,
    private val options: StoreOptions?,
    completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (androidx.sqlite.SQLiteConnection) -> Any? {
    override suspend fun invoke(connection: androidx.sqlite.SQLiteConnection): Any? = request?.run(scope, options)
}

/** What the sync engine brings up to date (variant 11). */
interface SyncTarget

/** Runs a sync of a target on a connection scope; unset tells that no earlier value was held. */
abstract class SyncEngine {
    abstract fun run(scope: SqlConnectionScope?, target: SyncTarget?, unset: Boolean, continuation: Continuation<Any?>): Any?

    companion object {
        /** The engine the database installs. */
        lateinit var INSTANCE: SyncEngine
    }
}
