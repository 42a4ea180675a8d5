/*
 * Sets the mtime of one subs_item row chosen by id and returns how many rows changed, so 0 means
 * no row had that id.
 */
package unnamed

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

class UpdateSubsMtime(
    private val mtime: Long,
    private val id: Long,
) {
    suspend operator fun invoke(database: SQLiteConnection): Int {
        val stmt = database.prepare("UPDATE subs_item SET mtime=? WHERE id=?")
        // use closes the statement even when binding or stepping throws.
        return stmt.use {
            stmt.bindLong(1, mtime)
            stmt.bindLong(2, id)
            stmt.step()
            getTotalChangedRows(database)
        }
    }
}
