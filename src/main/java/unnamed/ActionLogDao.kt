/*
 * The action_log table of the app's database: one row for each action the engine ran (when, in
 * which app and activity, from which subscription, group and rule). queryLatest reads the newest
 * rows; recentSkips gives them as the skip history the feedback report shows (the app, the
 * subscription and the time).
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** One past skip: the app it ran in, the subscription id it came from, and when. */
data class SkipHistory(val label: String, val count: Long, val timestamp: Long)

class ActionLogDao {
    /** Adds a row (its id is given by the table) and returns its id. */
    fun insert(log: ActionLog): Long =
        AppContainer.appDb().writableDatabase.insert("action_log", null, android.content.ContentValues().apply {
            put("ctime", log.ctime)
            put("app_id", log.appId)
            put("activity_id", log.activityId)
            put("subs_id", log.subsId)
            put("subs_version", log.subsVersion)
            put("group_key", log.groupKey)
            put("group_type", log.groupType)
            put("rule_index", log.ruleIndex)
            put("rule_key", log.ruleKey)
        })

    fun queryLatest(limit: Int): List<ActionLog> =
        AppContainer.appDb().readableDatabase.rawQuery(
            "SELECT id, ctime, app_id, activity_id, subs_id, subs_version, group_key, group_type, rule_index, rule_key " +
                "FROM action_log ORDER BY id DESC LIMIT ?",
            arrayOf(limit.toString())
        ).use { c ->
            val rows = ArrayList<ActionLog>()
            while (c.moveToNext()) {
                rows.add(ActionLog(
                    c.getInt(0), c.getLong(1), c.getString(2), if (c.isNull(3)) null else c.getString(3), c.getLong(4),
                    c.getInt(5), c.getInt(6), c.getInt(7), c.getInt(8), if (c.isNull(9)) null else c.getInt(9),
                ))
            }
            rows
        }

    suspend fun recentSkips(limit: Int): List<SkipHistory> = withContext(Dispatchers.IO) {
        queryLatest(limit).map { SkipHistory(it.appId, it.subsId, it.ctime) }
    }
}

/** The action count: how many actions are logged, and the id of the newest (its version). */
data class ActionCount(val clickCount: Long, val version: Long)

class CounterDao {
    fun queryLatest(limit: Int): List<ActionCount> =
        AppContainer.appDb().readableDatabase.rawQuery("SELECT COUNT(*), MAX(id) FROM action_log", null).use { c ->
            if (limit > 0 && c.moveToFirst() && c.getLong(0) > 0) listOf(ActionCount(c.getLong(0), c.getLong(1))) else emptyList()
        }
}
