/*
 * The user's configs the bulk rule-state update reads and writes, all in the app's database
 * (AppDb): the switch and exclusions of an app group (subs_app_group_config) and of a global group
 * (subs_global_group_config), the switch of an app of a subscription (subs_app_config) and of a category
 * (subs_category_config). SnapshotIndex holds them read at one moment, keyed for lookups; the blocks below write one
 * change each, run in a transaction on the IO dispatcher (ResultHolder).
 */
package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import li.gkd.db.AppDb

/** A group's config: the user's switch (null: the group follows) and exclusions (ExclusionParser reads them). */
interface GroupConfig {
    val enable: Boolean?

    fun exclude(): String?
}

/** A group config whose switch also decides a global group's default scope. */
interface ScopedGroupConfig : GroupConfig

/** The configs at one moment, keyed as the update looks them up. */
class SnapshotIndex(
    val subscriptionConfigs: LinkedHashMap<Long, SubsItem>,
    val appGroupConfigs: LinkedHashMap<Triple<Any?, Any?, Any?>, GroupConfig>,
    val globalGroupConfigs: LinkedHashMap<Pair<Any?, Any?>, GroupConfig>,
    val categoryConfigs: LinkedHashMap<Pair<Any?, Any?>, BackupCategoryConfig>,
    val appConfigs: Map<Pair<Long, String>, Boolean>,
) {
    /** The user's switch of appId in the subscription, or null when it follows. */
    fun appConfigEnabled(subscriptionId: Long, appId: String): Boolean? = appConfigs[subscriptionId to appId]

    /** The state the key's rule is in now. A global group seen from one app is switched by the user's exclusion line of the app. */
    fun stateOf(key: RuleKey): RuleState {
        val enabled: Boolean? = when (key) {
            is AppRuleKey -> appConfigEnabled(key.subscriptionId, key.appId)
            is AppGroupRuleKey -> appGroupConfigs[Triple(key.subscriptionId, key.appId, key.groupKey)]?.enable
            is GlobalGroupRuleKey -> globalGroupConfigs[Pair(key.subscriptionId, key.groupKey)]?.enable
            is GlobalAppGroupRuleKey -> ExclusionParser.parse(globalGroupConfigs[Pair(key.subscriptionId, key.groupKey)]?.exclude())
                .appStates[key.appId]?.not()
        }
        return when (enabled) {
            true -> RuleState.Enabled
            false -> RuleState.Disabled
            null -> RuleState.FollowSubscription
        }
    }

    companion object {
        /** The configs stored in db (read by n kinds 11 to 14), beside the stored subscription rows (a SubscriptionSnapshot's stateMap). */
        @JvmStatic
        fun read(db: AppDb, subscriptionConfigs: Map<Long, SubsItem>): SnapshotIndex {
            val appGroups = n.read(db, 12).map { it as AppGroupConfig }
                .associateByTo(LinkedHashMap<Triple<Any?, Any?, Any?>, GroupConfig>()) { Triple(it.subsId, it.appId, it.groupKey) }
            val globalGroups = n.read(db, 13).map { it as GlobalGroupConfig }
                .associateByTo(LinkedHashMap<Pair<Any?, Any?>, GroupConfig>()) { Pair(it.subsId, it.groupKey) }
            val categories = n.read(db, 11).map { it as BackupCategoryConfig }
                .associateByTo(LinkedHashMap<Pair<Any?, Any?>, BackupCategoryConfig>()) { Pair(it.subsId, it.categoryKey) }
            val appConfigs = n.read(db, 14).map { it as AppSwitchConfig }.associate { (it.subsId to it.appId) to it.enable }
            return SnapshotIndex(LinkedHashMap(subscriptionConfigs), appGroups, globalGroups, categories, appConfigs)
        }
    }
}

/** The subs_category_config table as the category config writes reach it. */
class CategoryConfigDao(val database: AppDb)

/** The change one selected rule asks of its group's config (kind: the first commit's closure kind). */
class KindedAction(val key: RuleKey, val state: RuleState, val kind: Int) {
    /** The switch and exclusions after the change: a global group seen from one app changes the app's exclusion line, any other key the switch. */
    fun apply(enable: Boolean?, exclude: String?): Pair<Boolean?, String?> =
        if (key is GlobalAppGroupRuleKey) {
            enable to ExclusionParser.withAppState(exclude, key.appId, state.enabledValue?.not())
        } else {
            state.enabledValue to exclude
        }
}

/** Applies an action to a stored group config: kind 0 an app group's, 1 a global group's. */
class ConfigUpdater(val action: KindedAction, val kind: Int) {
    fun update(enable: Boolean?, exclude: String?): Pair<Boolean?, String?> = action.apply(enable, exclude)
}

/**
 * Rewrites the group config row of table that the key columns pick through update of its switch and
 * exclusions; a row left with neither is deleted. The one writer of the group configs (the rule-state
 * update's blocks below, the DAOs' switches).
 */
fun updateGroupRow(db: SQLiteDatabase, table: String, keyValues: ContentValues, update: (Boolean?, String?) -> Pair<Boolean?, String?>) {
    val keys = keyValues.keySet().toList()
    val whereSql = keys.joinToString(" AND ") { "$it = ?" }
    val whereArgs = keys.map { keyValues.getAsString(it) }.toTypedArray()
    var enable: Boolean? = null
    var exclude: String? = null
    db.query(table, arrayOf("enable", "exclude"), whereSql, whereArgs, null, null, null).use { c ->
        if (c.moveToFirst()) {
            enable = if (c.isNull(0)) null else c.getInt(0) != 0
            exclude = c.getString(1)
        }
    }
    val (newEnable, newExclude) = update(enable, exclude)
    if (newEnable == null && newExclude == null) {
        db.delete(table, whereSql, whereArgs)
        return
    }
    val values = ContentValues(keyValues)
    if (newEnable == null) values.putNull("enable") else values.put("enable", if (newEnable) 1 else 0)
    values.put("exclude", newExclude)
    db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE)
}

/** The key columns of the config row of group groupKey of app appId of subscription subsId (subs_app_group_config). */
fun appGroupKeys(subsId: Long, appId: String, groupKey: Int) = ContentValues().apply {
    put("subs_id", subsId)
    put("app_id", appId)
    put("group_key", groupKey)
}

/** The key columns of the config row of global group groupKey of subscription subsId (subs_global_group_config). */
fun globalGroupKeys(subsId: Long, groupKey: Int) = ContentValues().apply {
    put("subs_id", subsId)
    put("item_id", groupKey)
}

/** Updates the config of group groupKey of app appId of subscription subscriptionId. */
class AppGroupConfigUpdate(
    private val subscriptionId: Long,
    private val appId: String,
    private val groupKey: Int,
    private val updater: ConfigUpdater,
    completion: Continuation<*>?,
) : suspend (SQLiteConnection) -> Any? {
    override suspend fun invoke(connection: SQLiteConnection): Any? =
        updateGroupRow(connection.db, "subs_app_group_config", appGroupKeys(subscriptionId, appId, groupKey), updater::update)
}

/** Updates the config of global group groupKey of subscription subscriptionId. */
class GlobalGroupConfigUpdate(
    private val subscriptionId: Long,
    private val groupKey: Int,
    private val updater: ConfigUpdater,
    completion: Continuation<*>?,
) : suspend (SQLiteConnection) -> Any? {
    override suspend fun invoke(connection: SQLiteConnection): Any? =
        updateGroupRow(connection.db, "subs_global_group_config", globalGroupKeys(subscriptionId, groupKey), updater::update)
}

/** Sets the switch of app appId of subscription subscriptionId; null removes it, so the app follows. */
class AppConfigUpdate(
    private val subscriptionId: Long,
    private val enabled: Boolean?,
    private val appId: String,
    completion: Continuation<*>?,
) : suspend (SQLiteConnection) -> Any? {
    override suspend fun invoke(connection: SQLiteConnection): Any? {
        val db = connection.db
        if (enabled == null) {
            db.delete("subs_app_config", "subs_id = ? AND app_id = ?", arrayOf(subscriptionId.toString(), appId))
        } else {
            val values = ContentValues().apply {
                put("subs_id", subscriptionId)
                put("app_id", appId)
                put("enable", if (enabled) 1 else 0)
            }
            db.insertWithOnConflict("subs_app_config", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
        return Unit
    }
}

/** Removes the user's switch of category categoryKey of subscription subscriptionId. */
class CategoryConfigDelete(
    private val subscriptionId: Long,
    private val categoryKey: Int,
    completion: Continuation<*>?,
) : suspend (SQLiteConnection) -> Any? {
    override suspend fun invoke(connection: SQLiteConnection): Any? =
        connection.db.delete("subs_category_config", "subs_id = ? AND category_key = ?", arrayOf(subscriptionId.toString(), categoryKey.toString()))
}

/** Stores the category configs, replacing those of the same subscription and category (tag: the first commit's closure kind). */
class CategoryConfigInsert(
    private val dao: CategoryConfigDao,
    private val configs: Array<BackupCategoryConfig>,
    completion: Continuation<*>?,
    private val tag: Int,
) : suspend (SQLiteConnection) -> Any? {
    override suspend fun invoke(connection: SQLiteConnection): Any? {
        for (config in configs) {
            val values = ContentValues().apply {
                put("subs_id", config.subsId)
                put("category_key", config.categoryKey)
                val enable = config.enable
                if (enable == null) putNull("enable") else put("enable", if (enable) 1 else 0)
            }
            connection.db.insertWithOnConflict("subs_category_config", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
        return Unit
    }
}

/** Room's performSuspending: runs a block on the database, in a transaction when asked, from a suspend function. */
object RoomSupport {
    @JvmStatic
    suspend fun performSuspending(block: suspend (SQLiteConnection) -> Any?, db: AppDb, readOnly: Boolean, inTransaction: Boolean): Any? =
        awaitFrame { ResultHolder.runInTransaction(it, block, db, readOnly, inTransaction) }
}

/** Room's withTransaction: runs a block in a write transaction. */
object DatabaseTransactions {
    @JvmStatic
    suspend fun runInTransaction(db: AppDb, block: suspend (SQLiteConnection) -> Any?): Any? =
        RoomSupport.performSuspending(block, db, false, true)
}

/** The app's database as the rule-state update reaches it. */
object SharedInstances {
    @JvmField
    val databaseHolder = DatabaseHolder()

    /** The bounds of an activity's window when its configuration cannot tell them. */
    @JvmField
    val boundsFallback: ActivityBoundsCalculator = WindowMetricsBounds()

    /** The RPC services' client: the shared HTTP client, made on first use. */
    @JvmField
    val lazyClient: kotlin.Lazy<ClientHandle> = lazy { ClientHandle(HttpClients.shared.value) }
}

class DatabaseHolder {
    fun database(): AppDb = AppContainer.appDb()
}
