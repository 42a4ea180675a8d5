/*
 * Reads and writes the subs_app_group_config table: the on or off switch the user set on one group
 * (groupKey) of one app (appId) of a subscription. A group with no row, or a row holding only
 * exclusions (enable null), follows its subscription. Rows are read by n kind 12 and written by
 * updateGroupRow, which keeps the row's exclusions.
 */
package unnamed

import li.gkd.db.AppDb

class AppGroupOverrideDao(val database: AppDb) {
    /** The stored switch of the group, or null when it follows its subscription. */
    fun find(subsId: Long, appId: String, groupKey: Int): Boolean? =
        n.read(database, 12).map { it as AppGroupConfig }
            .firstOrNull { it.subsId == subsId && it.appId == appId && it.groupKey == groupKey }?.enabled

    fun put(subsId: Long, appId: String, groupKey: Int, enabled: Boolean) {
        updateGroupRow(database.writableDatabase, "subs_app_group_config", appGroupKeys(subsId, appId, groupKey)) { _, exclude -> enabled to exclude }
        database.changeTracker().notifyChanged("subs_app_group_config")
    }
}
