/*
 * Reads and writes the subs_app_group_config table: the on or off switch the user set on one group
 * (groupKey) of one app (appId) of a subscription. A group with no row, or a row holding only
 * exclusions (enable null), follows its subscription.
 */
package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import li.gkd.db.AppDb

class AppGroupOverrideDao(val database: AppDb) {
    /** The stored switch of the group, or null when it follows its subscription. */
    fun find(subsId: Long, appId: String, groupKey: Int): Boolean? =
        database.readableDatabase.rawQuery(
            "SELECT enable FROM subs_app_group_config WHERE subs_id = ? AND app_id = ? AND group_key = ?",
            arrayOf(subsId.toString(), appId, groupKey.toString())
        ).use { c -> if (c.moveToFirst() && !c.isNull(0)) c.getInt(0) != 0 else null }

    fun put(subsId: Long, appId: String, groupKey: Int, enabled: Boolean) {
        val values = ContentValues().apply {
            put("subs_id", subsId)
            put("app_id", appId)
            put("group_key", groupKey)
            put("enable", if (enabled) 1 else 0)
        }
        database.writableDatabase.insertWithOnConflict("subs_app_group_config", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        database.changeTracker().notifyChanged("subs_app_group_config")
    }
}
