/* The database blocks TimedSwitchCoroutine runs through ResultHolder. */
package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

/** Writes subscription rows: tag 2 adds them (replacing rows of the same id), tag 1 rewrites stored rows. */
class HeaderScopeBlock(
    private val dao: SubsItemDao,
    private val items: Array<SubsItem>,
    completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (SQLiteConnection) -> Any? {
    override suspend fun invoke(connection: SQLiteConnection): Any? {
        if (tag.toInt() == 2) {
            dao.insert(*items)
            return Unit
        }
        return dao.update(*items)
    }
}

/** Sets the change time of subscription id's row to mtime (UpdateSubsMtime); gives the rows changed. */
class TimedBlock(
    private val mtime: Long,
    private val id: Long,
    completion: Continuation<*>?,
) : suspend (SQLiteConnection) -> Any? {
    override suspend fun invoke(connection: SQLiteConnection): Any? = UpdateSubsMtime(mtime, id)(connection)
}
