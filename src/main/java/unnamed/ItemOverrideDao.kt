/*
 * Reads and writes the subs_global_group_config table: the on or off switch the user set on one global group
 * (item) of a subscription. An item with no row, or a row holding only exclusions (enable null),
 * follows its subscription. Rows are read by n kind 13 and written by updateGroupRow, which keeps
 * the row's exclusions.
 */
package unnamed

import li.gkd.db.AppDb

class ItemOverrideDao(val database: AppDb) {
    /** The stored switches (rows whose enable is set). */
    fun queryAll(): List<GlobalGroupConfig> = n.read(database, 13).map { it as GlobalGroupConfig }.filter { it.enable != null }

    fun put(subsId: Long, itemId: Int, enabled: Boolean) = set(subsId, itemId, enabled)

    /** Removes the stored switch, so the item follows its subscription. */
    fun delete(subsId: Long, itemId: Int) = set(subsId, itemId, null)

    private fun set(subsId: Long, itemId: Int, enabled: Boolean?) {
        updateGroupRow(database.writableDatabase, "subs_global_group_config", globalGroupKeys(subsId, itemId)) { _, exclude -> enabled to exclude }
        database.changeTracker().notifyChanged("subs_global_group_config")
    }
}
