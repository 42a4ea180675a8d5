/*
 * What the inspection server's subscription search and snapshot list (CoroutineTask variants 2, 8
 * and 9) work with, under the names that file gives them: the loaded subscriptions and their
 * state, an app's rule set, a stored snapshot's row, the database and the tables the search reads
 * in one go (DbSnapshot), and the JSON of an app's groups with their switches (GroupsJson).
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import li.gkd.db.AppDb

typealias SubsIndex = SubscriptionSnapshot
typealias LoadResult = LoadState
typealias SubsApp = RuleSet
typealias SnapshotEntry = Snapshot
typealias rt4 = kotlinx.serialization.SerializationException

/** The subscriptions' load state. */
object SubsState {
    val loadState: StateCell<LoadState>
        get() = SubscriptionRepository.subsState
}

/** The app's database and its subscription table. */
object DbSet {
    @JvmStatic
    fun appDb(): AppDb = AppContainer.appDb()

    @JvmStatic
    fun subsItemDao(): SubsItemDao = AppContainer.instance.subscriptionDao()
}

/** A row of subs_app_group_config: the switch and exclusions set on one group of one app of a subscription. */
typealias AppGroupConfig = GroupOverride

/** A row of subs_global_group_config: the switch set on one global group of a subscription (null enable follows the group) and the user's exclusion lines. */
data class GlobalGroupConfig @JvmOverloads constructor(
    val subsId: Long,
    val groupKey: Int,
    override val enable: Boolean?,
    val excludeText: String? = null,
) : ScopedGroupConfig {
    /** groupKey and enable under the names the item switch's reply (SubscriptionOverrideAction) reads. */
    val itemId: Int get() = groupKey
    val enabled: Boolean? get() = enable

    override fun exclude(): String? = excludeText
}

/** The switch set on one app of a subscription (subs_app_config). */
data class AppSwitchConfig(val subsId: Long, val appId: String, val enable: Boolean)

/** The stored subscriptions and every config table, read together. */
class DbSnapshot(
    val subsItems: List<*>,
    val categoryConfigs: List<*>,
    val globalGroupConfigs: List<*>,
    val appGroupConfigs: List<*>,
    val extraConfigs: List<*>,
)

/** A table the search reads through ns2.F on its database (db). */
class ConfigTableDao(@JvmField val db: AppDb)

/**
 * The reads of the config tables, merged into one class told apart by a kind byte: category
 * configs (11), app group configs (12), global group configs (13) and app configs (14),
 * each read whole from the database it is handed (the search's DbSnapshot, SnapshotIndex, the DAOs).
 */
class n(arity: Int, completion: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Byte) :
    SuspendLambdaBase(arity, completion), SuspendFunction2 {
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val db = receiver as SQLiteDatabase
        return when (kind.toInt()) {
            11 -> db.rawQuery("SELECT subs_id, category_key, enable FROM subs_category_config", null).use { c ->
                val list = ArrayList<BackupCategoryConfig>()
                while (c.moveToNext()) {
                    list.add(BackupCategoryConfig(c.getInt(1), c.getLong(0), if (c.isNull(2)) null else c.getInt(2) != 0))
                }
                list
            }
            12 -> db.rawQuery("SELECT subs_id, app_id, group_key, enable, exclude FROM subs_app_group_config", null).use { c ->
                val list = ArrayList<AppGroupConfig>()
                while (c.moveToNext()) {
                    list.add(AppGroupConfig(c.getLong(0), c.getString(1), c.getInt(2), if (c.isNull(3)) null else c.getInt(3) != 0, 16)
                        .apply { excludeText = c.getString(4) })
                }
                list
            }
            13 -> db.rawQuery("SELECT subs_id, item_id, enable, exclude FROM subs_global_group_config", null).use { c ->
                val list = ArrayList<GlobalGroupConfig>()
                while (c.moveToNext()) {
                    list.add(GlobalGroupConfig(c.getLong(0), c.getInt(1), if (c.isNull(2)) null else c.getInt(2) != 0, c.getString(3)))
                }
                list
            }
            14 -> db.rawQuery("SELECT subs_id, app_id, enable FROM subs_app_config", null).use { c ->
                val list = ArrayList<AppSwitchConfig>()
                while (c.moveToNext()) {
                    list.add(AppSwitchConfig(c.getLong(0), c.getString(1), c.getInt(2) != 0))
                }
                list
            }
            else -> throw IllegalStateException("No database read of kind $kind")
        }
    }

    companion object {
        /** The rows of the kind's table in db, read now. */
        @JvmStatic
        fun read(db: AppDb, kind: Int): List<*> = n(2, null, kind.toByte()).invoke(db.readableDatabase, null) as List<*>
    }
}

/**
 * The JSON of one group of an app found by the search: its key, name and whether it is on. A
 * switch the user set on the group (the app group configs, by subscription, app and key) wins
 * over the group's own default; a group with neither is on.
 */
class GroupsJson(
    private val appConfigs: Map<Any?, Any?>,
    private val subscription: Subscription,
    private val app: RuleSet,
    private val globalConfigs: Map<Any?, Any?>,
) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence {
        val group = item as RuleGroup
        val config = appConfigs[Triple(subscription.id, app.id, group.id)] as AppGroupConfig?
        val enable = config?.enable ?: group.enable ?: true
        return "{\"key\":" + group.id + ",\"name\":" + qo4.i(group.name) + ",\"enable\":" + enable + "}"
    }
}
