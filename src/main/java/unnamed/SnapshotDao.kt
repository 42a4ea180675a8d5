/* Reads and writes the snapshot table of the app's database, one Snapshot a row. */
package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.SQLiteConnection
import li.gkd.db.AppDb
import kotlin.coroutines.Continuation

class SnapshotDao(val database: AppDb) {
    /** The stored snapshots, newest first. */
    fun queryAll(): List<Snapshot> =
        database.readableDatabase.rawQuery(
            "SELECT id, app_id, activity_id, screen_width, screen_height, is_landscape FROM snapshot ORDER BY id DESC",
            null,
        ).use { c ->
            val list = ArrayList<Snapshot>()
            while (c.moveToNext()) {
                list.add(Snapshot(c.getLong(0), c.getString(1), if (c.isNull(2)) null else c.getString(2), c.getInt(3), c.getInt(4), c.getInt(5) != 0))
            }
            list
        }

    /** Adds the rows; a row whose id is stored already replaces it. */
    fun insert(vararg snapshots: Snapshot) {
        val db = database.writableDatabase
        for (snapshot in snapshots) {
            val values = ContentValues()
            values.put("id", snapshot.id)
            values.put("app_id", snapshot.appId)
            values.put("activity_id", snapshot.activityId)
            values.put("screen_width", snapshot.screenWidth)
            values.put("screen_height", snapshot.screenHeight)
            values.put("is_landscape", if (snapshot.isLandscape) 1 else 0)
            db.insertWithOnConflict("snapshot", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
        database.changeTracker().notifyChanged("snapshot")
    }

    /** Deletes the rows of these snapshots; gives how many there were. */
    fun delete(vararg snapshots: Snapshot): Int {
        val db = database.writableDatabase
        var changed = 0
        for (snapshot in snapshots) {
            changed += db.delete("snapshot", "id = ?", arrayOf(snapshot.id.toString()))
        }
        database.changeTracker().notifyChanged("snapshot")
        return changed
    }
}

/** The snapshot table's database blocks, run through DbSupport: kind 0 deletes the rows (giving their count), 1 adds them. */
class SnapshotDaoLambda(
    private val dao: SnapshotDao,
    private val snapshots: Array<Snapshot>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (SQLiteConnection) -> Any? {
    override suspend fun invoke(connection: SQLiteConnection): Any? {
        if (kind == 0) {
            return dao.delete(*snapshots)
        }
        dao.insert(*snapshots)
        return Unit
    }
}
