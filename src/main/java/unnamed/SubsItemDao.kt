/* Reads and writes the subs_item table of the app's database, one SubsItem a row. */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.gkd.db.AppDb
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SubsItemDao(val database: AppDb) {
    fun queryAll(): List<SubsItem> {
        database.readableDatabase.rawQuery(
            "SELECT id, ctime, mtime, enable, enable_update, `order`, update_url FROM subs_item ORDER BY `order`, id",
            null,
        ).use { return readAll(it) }
    }

    /** queryAll for a frame that passes its continuation: load reads the rows on the IO dispatcher. */
    /** queryAll on the IO dispatcher, for a frame that passes its continuation. */
    fun queryAll(continuation: Continuation<Any?>): Any? = callSuspend(continuation) { withContext(Dispatchers.IO) { queryAll() } }

    fun query(): SubsItemQuery = SubsItemQuery(this)

    fun queryById(id: Long): SubsItem? {
        database.readableDatabase.rawQuery(
            "SELECT id, ctime, mtime, enable, enable_update, `order`, update_url FROM subs_item WHERE id = ?",
            arrayOf(id.toString()),
        ).use { return readAll(it).firstOrNull() }
    }

    /** Adds the rows; a row whose id is stored already replaces it. */
    fun insert(vararg items: SubsItem) {
        val db = database.writableDatabase
        for (item in items) {
            db.insertWithOnConflict("subs_item", null, values(item), android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE)
        }
        database.changeTracker().notifyChanged("subs_item")
    }

    /** Rewrites the stored rows of these items; returns how many rows changed. */
    fun update(vararg items: SubsItem): Int {
        val db = database.writableDatabase
        var changed = 0
        for (item in items) {
            changed += db.update("subs_item", values(item), "id = ?", arrayOf(item.id.toString()))
        }
        database.changeTracker().notifyChanged("subs_item")
        return changed
    }

    fun deleteByIds(ids: LongArray): Int {
        val db = database.writableDatabase
        var changed = 0
        for (id in ids) {
            changed += db.delete("subs_item", "id = ?", arrayOf(id.toString()))
        }
        database.changeTracker().notifyChanged("subs_item")
        return changed
    }

    private fun values(item: SubsItem) = ContentValues().apply {
        put("id", item.id)
        put("ctime", item.ctime)
        put("mtime", item.mtime)
        put("enable", if (item.enable) 1 else 0)
        put("enable_update", if (item.enableUpdate) 1 else 0)
        put("`order`", item.order)
        put("update_url", item.updateUrl)
    }

    private fun readAll(c: Cursor): List<SubsItem> {
        val list = ArrayList<SubsItem>()
        while (c.moveToNext()) {
            list.add(
                SubsItem(
                    id = c.getLong(0),
                    ctime = c.getLong(1),
                    mtime = c.getLong(2),
                    enable = c.getInt(3) != 0,
                    enableUpdate = c.getInt(4) != 0,
                    order = c.getInt(5),
                    updateUrl = if (c.isNull(6)) null else c.getString(6),
                ),
            )
        }
        return list
    }
}

class SubsItemQuery(private val dao: SubsItemDao) {
    fun load(continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { withContext(Dispatchers.IO) { dao.queryAll() } }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
