/*
 * Reads and writes the subs_global_group_config table: the on or off switch the user set on one global group
 * (item) of a subscription. An item with no row, or a row holding only exclusions (enable null),
 * follows its subscription.
 */
package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import li.gkd.db.AppDb

/** One stored switch: the item itemId of subscription subsId is on (enabled) or off. */
data class ItemOverride(val subsId: Long, val itemId: Int, val enabled: Boolean)

class ItemOverrideDao(val database: AppDb) {
    fun queryAll(): List<ItemOverride> {
        database.readableDatabase.rawQuery("SELECT subs_id, item_id, enable FROM subs_global_group_config WHERE enable IS NOT NULL", null).use { c ->
            val list = ArrayList<ItemOverride>()
            while (c.moveToNext()) {
                list.add(ItemOverride(c.getLong(0), c.getInt(1), c.getInt(2) != 0))
            }
            return list
        }
    }

    fun put(subsId: Long, itemId: Int, enabled: Boolean) {
        val values = ContentValues().apply {
            put("subs_id", subsId)
            put("item_id", itemId)
            put("enable", if (enabled) 1 else 0)
        }
        database.writableDatabase.insertWithOnConflict("subs_global_group_config", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        database.changeTracker().notifyChanged("subs_global_group_config")
    }

    fun delete(subsId: Long, itemId: Int): Int =
        database.writableDatabase.delete("subs_global_group_config", "subs_id = ? AND item_id = ?", arrayOf(subsId.toString(), itemId.toString()))
            .also { database.changeTracker().notifyChanged("subs_global_group_config") }
}
