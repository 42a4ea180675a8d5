/*
 * The rules' state (ObjectFactory kind 14): the loaded subscriptions, the installed apps with the
 * launcher, and the stored subscription rows and user configs, read again whenever their tables
 * change, are combined by SearchResultMapper's mode 1 into a RuleSummary, which RuleRunner asks
 * which groups and rules of an app take effect.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

/** The launcher's package and the system apps' ids, which global groups leave out by default. */
data class AppSet(val launcherAppId: String, val systemAppIds: Set<String>)

/** Pairs the installed apps (an AppCatalogState) with the launcher's package into an AppSet. */
class CombinerConfig(arity: Int, completion: Continuation2?) : SuspendLambdaBase(arity, completion), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? =
        AppSet(second as String, (first as AppCatalogState).snapshot?.pkgs ?: emptySet())
}

/** Emits each value downstream, a newer value replacing one still being emitted. */
class Debouncer(arity: Int, completion: Continuation2?, @JvmField val kind: Byte) : SuspendLambdaBase(arity, completion), Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? =
        callSuspend(third) { (first as FlowCollector<Any?>).emit(second) }
}

/** Two flows combined by a suspend function of their latest values. */
class CombinedFlow(first: Flow<*>, second: Flow<*>, transform: Function3<Any?, Any?, Any?, Any?>) :
    Flow<Any?> by combine(first, second, { a, b -> awaitFrame { transform.invoke(a, b, it) } })

/** Three flows combined by a suspend function of their latest values (kind 5), or one flow's values handed to a transform, the latest first (kind 3). */
class MergeFlow private constructor(flow: Flow<Any?>) : Flow<Any?> by flow {
    constructor(flows: Array<Flow<*>>, transform: Function4<Any?, Any?, Any?, Any?, Any?>, kind: Byte) :
        this(combine(flows[0], flows[1], flows[2]) { a, b, c -> awaitFrame { transform.invoke(a, b, c, it) } })

    constructor(upstream: Flow<*>, transform: Function3<Any?, Any?, Any?, Any?>, kind: Byte) :
        this(upstream.transformLatest { value -> awaitFrame { transform.invoke(this, value, it) } })
}

/** A flow's values mapped by kind: 8 reads the stored subscription rows and config tables (a DbSnapshot, CoroutineTask variant 9). */
class MappedFlow(private val upstream: Flow<*>, @JvmField val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect {
        check(kind.toInt() == 8) { "No mapping of kind $kind" }
        collector.emit(awaitFrame { j04.a0(AppContainer.appDb(), ReceiverBlockLambda(CoroutineTask(2, null, 9), null, 19), it) })
    }
}

/** Tells observers when tables change (Room's invalidation tracker): a write names its tables, or none for any. */
class TableChangeTracker {
    private val versions = MutableStateFlow(mapOf<String, Int>())

    fun observeTables(tables: Array<out String>): Flow<Any?> =
        versions.map { v -> tables.map { v[it] ?: 0 } + (v[""] ?: 0) }.distinctUntilChanged()

    /** observeTables under the name the snapshot list stream calls. */
    fun a(vararg tables: String): Flow<Any?> = observeTables(tables)

    fun notifyChanged(vararg tables: String) =
        versions.update { v -> v + (if (tables.isEmpty()) arrayOf("") else tables).associateWith { (v[it] ?: 0) + 1 } }
}

/**
 * The subscriptions in use (entries) with the user's configs, keyed for lookups: the switch of a
 * category, of an app (app configs) and of a group of an app or a global group.
 */
class RuleSummary(
    val entries: List<UsedSubsEntry>,
    private val launcherAppId: String,
    categoryConfigs: List<*>,
    appConfigs: List<*>,
    globalGroupConfigs: List<*>,
    private val systemAppIds: Set<String>,
) {
    private val categories = categoryConfigs.map { it as BackupCategoryConfig }.associate { (it.subsId to it.categoryKey) to it }
    private val appSwitches = appConfigs.filterIsInstance<AppSwitchConfig>().associate { (it.subsId to it.appId) to it.enable }
    private val appGroups = appConfigs.filterIsInstance<AppGroupConfig>().associate { Triple(it.subsId, it.appId, it.groupKey) to it.enable }
    private val globalGroups = globalGroupConfigs.map { it as GlobalGroupConfig }.associate { (it.subsId to it.groupKey) to it.enable }

    /**
     * Whether the group of the subscription takes effect for appId: an app group when the app is
     * not switched off, then by the user's switch of the group, of its category, the category's
     * and the group's own default (GroupChecks); a global group the same way, and only where its
     * apps and default scope (launcher, system apps) let it apply.
     */
    fun isEnabled(subscription: Subscription, appId: String, group: RuleEntry): Boolean {
        val id = subscription.id
        val category = subscription.findCategory(group.name)
        val byDefault = GroupChecks.isGroupEnabled(group, null, category, categories[id to category?.key])
        if (group is RuleGroup) {
            return appSwitches[id to appId] != false && (appGroups[Triple(id, appId, group.key)] ?: byDefault)
        }
        val override = globalGroups[id to group.key]
        val status = GroupChecks.globalGroupStatus(subscription, group as RuleItem, appId, launcherAppId, systemAppIds, installed(appId), override)
        return (override ?: byDefault) && status.enabled && status.reasons.isEmpty()
    }

    companion object {
        @JvmStatic
        fun build(entries: List<*>, launcherAppId: String, categoryConfigs: List<*>, appConfigs: List<*>, globalGroupConfigs: List<*>, systemAppIds: Set<String>) =
            RuleSummary(entries.map { it as UsedSubsEntry }, launcherAppId, categoryConfigs, appConfigs, globalGroupConfigs, systemAppIds)

        /** The summary of the rules' state, or null while it is loading. */
        @JvmStatic
        fun current(): RuleSummary? = ((AppContainer.instance.ruleState().value as? Loaded)?.data as? Pair<*, *>)?.first as? RuleSummary

        /** The installed app appId, as the package manager last listed it. */
        @JvmStatic
        fun installed(appId: String): AppInfo? = AppInfoRepository.snapshot()?.appInfoMap?.get(appId)

        /** Whether the group is on: by the summary, or by its own switch while the summary loads. */
        @JvmStatic
        fun isEnabled(summary: RuleSummary?, subscription: Subscription, appId: String, group: RuleEntry): Boolean =
            summary?.isEnabled(subscription, appId, group) ?: (group.enable != false)

        /** Whether the installed app's version is one the rule (or else its app group) names; an app not listed passes. */
        @JvmStatic
        fun appliesTo(rule: RuleMatch, group: RuleEntry, appId: String): Boolean = group !is RuleGroup ||
            RuleMatching.matchesVersion(rule.versionCode ?: group.versionCode, rule.versionName ?: group.versionName, installed(appId), true)
    }
}
