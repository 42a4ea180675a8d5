/*
 * Where the rules of a subscription apply, as the bulk rule-state update reads it: the scope of a
 * group, a rule or an app entry (pages by activity id, app versions), the global groups' app
 * entries and rules read from their JSON, the conditions collected from them, the user's
 * exclusions of a group, and the checks of whether a global group applies to an app.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/** The pages and versions something applies to; a leading '.' of an activity id stands for the app id. */
interface ScopeProps {
    val activityIds: List<*>?
    val excludeActivityIds: List<*>?
    val versionCode: IntegerMatcher?
    val versionName: ClickMatcher?
}

/** A rule as the update reads it: its name and its selectors (any of which, all of which must match). */
interface RuleProps {
    fun getName(): String?

    fun anyConditions(): List<*>?

    fun allConditions(): List<*>?
}

/** An app a global group or rule names: its id, its switch (enable false leaves it out) and its scope. */
data class GlobalAppEntry(
    val id: String,
    val enable: Boolean?,
    override val activityIds: List<*>?,
    override val excludeActivityIds: List<*>?,
    override val versionCode: IntegerMatcher?,
    override val versionName: ClickMatcher?,
) : ScopeProps

/** A rule of a global group: the rule as written and the apps it names itself. */
class GlobalRule(val rule: RuleMatch, val apps: List<GlobalAppEntry>?) : RuleProps {
    override fun getName(): String? = rule.name

    override fun anyConditions(): List<*>? = rule.anyMatches

    override fun allConditions(): List<*>? = rule.matches
}

/** Reads a group's rules, apps and flags from its JSON. */
object GroupSource {
    /** The rules parsed: RuleMatch for an app group, GlobalRule (with the apps it names) for a global group. */
    @JvmStatic
    fun rules(rules: List<*>, global: Boolean): List<Any> {
        val parser = RuleParser()
        return rules.map { element ->
            val rule = parser.parse(element as JsonElement)
            if (!global) rule else GlobalRule(rule, apps(element as? JsonObject))
        }
    }

    /** The message of the first selector of the rules that does not parse, or null. */
    @JvmStatic
    fun selectorError(rules: List<*>): String? {
        for (rule in rules) {
            val selectors = ArrayList<JsonElement?>()
            if (rule is JsonPrimitive) {
                selectors.add(rule)
            } else if (rule is JsonObject) {
                for (key in listOf("matches", "anyMatches", "excludeMatches", "excludeAllMatches")) {
                    val value = rule[key]
                    if (value is JsonArray) selectors.addAll(value) else selectors.add(value)
                }
            }
            for (selector in selectors) {
                if (selector !is JsonPrimitive) continue
                try {
                    Selector.parse(selector.content)
                } catch (e: RuntimeException) {
                    return e.message ?: e.toString()
                }
            }
        }
        return null
    }

    /** The "apps" list of a global group or rule, or null when it has none. */
    @JvmStatic
    fun apps(source: JsonObject?): List<GlobalAppEntry>? {
        val apps = source?.get("apps") as? JsonArray ?: return null
        val parser = RuleParser()
        return apps.map {
            val o = it as JsonObject
            GlobalAppEntry(
                RuleParser.readString(o, "id") ?: throw IllegalArgumentException("an app needs an id"),
                parser.readBoolean(o, "enable"),
                parser.readList(o, "activityIds"),
                parser.readList(o, "excludeActivityIds"),
                parser.readIntegerMatcher(o),
                parser.readClickMatcher(o),
            )
        }
    }

    @JvmStatic
    fun flag(source: JsonObject?, key: String): Boolean? = (source?.get(key) as? JsonPrimitive)?.booleanOrNull
}

/** Adds the conditions a rule or scope gives to a group's list. */
object ConditionCollector {
    /** One condition of kind for each text in values (none when values is null). */
    @JvmStatic
    fun addConditions(conditions: ArrayList<Any?>, source: ConditionSource, kind: ConditionKind, values: List<*>?) {
        for (value in values ?: return) {
            conditions.add(Condition(source, kind, value?.toString(), null, null, null, null, emptySet<Any?>(), false))
        }
    }

    /**
     * The pages and versions of scope for appId. ruleEntry is the entry of the rule itself when the
     * rule names the app: the conditions then come from the rule (ruleSource), else from the group
     * (groupSource).
     */
    @JvmStatic
    fun addScopeConditions(
        conditions: ArrayList<Any?>,
        ruleSource: ConditionSource,
        appId: String,
        scope: ScopeProps,
        groupSource: ConditionSource,
        ruleEntry: ScopeProps?,
    ) {
        val source = if (ruleEntry != null) ruleSource else groupSource
        addConditions(conditions, source, ConditionKind.AllowedPagePrefix, RuleMatching.prefixedActivityIds(appId, scope.activityIds))
        addConditions(conditions, source, ConditionKind.ExcludedPagePrefix, RuleMatching.prefixedActivityIds(appId, scope.excludeActivityIds))
        scope.versionCode?.let { conditions.add(Condition(source, ConditionKind.VersionCode, null, it, null, null, null, emptySet<Any?>(), false)) }
        scope.versionName?.let { conditions.add(Condition(source, ConditionKind.VersionName, null, null, it, null, null, emptySet<Any?>(), false)) }
    }
}

/** Whether rules apply to an app: its pages, its version, the global groups' app entries. */
object RuleMatching {
    /** The activity ids with a leading '.' completed by the app id. */
    @JvmStatic
    fun prefixedActivityIds(appId: String, activityIds: List<*>?): List<*>? =
        activityIds?.map { val id = it.toString(); if (id.startsWith(".")) appId + id else id }

    /** Whether the installed app's version matches the code and name filters; without the app, whenUnknown. */
    @JvmStatic
    fun matchesVersion(versionCode: IntegerMatcher?, versionName: ClickMatcher?, appInfo: AppInfo?, whenUnknown: Boolean): Boolean {
        if (versionCode == null && versionName == null) return true
        if (appInfo == null) return whenUnknown
        if (versionCode != null) {
            val code = appInfo.versionCode
            if (versionCode.minimum != null && code < versionCode.minimum) return false
            if (versionCode.maximum != null && code > versionCode.maximum) return false
            if (versionCode.include != null && code !in versionCode.include) return false
            if (versionCode.exclude != null && code in versionCode.exclude) return false
        }
        if (versionName != null) {
            if (versionName.include != null && appInfo.versionName !in versionName.include) return false
            if (versionName.exclude != null && appInfo.versionName in versionName.exclude) return false
        }
        return true
    }

    /** The entry of appId: the rule's own (its last, when it names the app) before the group's; null when neither names it. */
    @JvmStatic
    fun findGlobalApp(group: GlobalGroup, rule: GlobalRule?, appId: String): GlobalAppEntry? =
        rule?.apps?.lastOrNull { it.id == appId } ?: group.apps?.firstOrNull { it.id == appId }

    /**
     * Why the global group (or one of its rules) leaves appId out, or null when it applies: the
     * user's "!app" exclusion line takes it back in; else the group's exclusions, an entry turned
     * off, or an entry's versions not matching the installed app leave it out.
     */
    @JvmStatic
    fun globalExclusion(
        group: GlobalGroup,
        rule: GlobalRule?,
        appId: String,
        appInfo: AppInfo?,
        excludedByGroup: Boolean,
        includedByUser: Boolean,
    ): RuleIssue? {
        if (includedByUser) return null
        if (excludedByGroup) return ExcludedAppIssue(appId)
        val entry = findGlobalApp(group, rule, appId) ?: return null
        if (entry.enable == false) return ExcludedAppIssue(appId)
        if (!matchesVersion(entry.versionCode, entry.versionName, appInfo, true)) return NotMatchedIssue.INSTANCE
        return null
    }
}

/** Whether a global group takes effect for an app (enabled) and what of its default scope leaves the app out (reasons). */
data class GlobalGroupStatus(val enabled: Boolean, val reasons: List<AppTypeFilter>)

/**
 * The user's exclusions of a group, one per line: "app" turns the group off for the app, "!app"
 * turns it back on (appStates: false), "app/activity" leaves out one page of the app.
 */
class Exclusion(val appStates: Map<String, Boolean>, val pageExclusions: List<Pair<String, String>>)

object ExclusionParser {
    @JvmStatic
    fun parse(text: String?): Exclusion {
        val appStates = LinkedHashMap<String, Boolean>()
        val pages = ArrayList<Pair<String, String>>()
        for (raw in (text ?: "").split('\n')) {
            val line = raw.trim()
            if (line.isEmpty()) continue
            if (line.startsWith("!")) {
                appStates[line.substring(1).trim()] = false
            } else if (line.contains('/')) {
                pages.add(line.substringBefore('/') to line.substringAfter('/'))
            } else {
                appStates[line] = true
            }
        }
        return Exclusion(appStates, pages)
    }

    /** The exclusions with appId's line replaced: "app" when excluded, "!app" when not, none when null. */
    @JvmStatic
    fun withAppState(text: String?, appId: String, excluded: Boolean?): String? {
        val lines = (text ?: "").split('\n').map { it.trim() }
            .filter { it.isNotEmpty() && it != appId && it.removePrefix("!").trim() != appId }
            .toMutableList()
        when (excluded) {
            true -> lines.add(appId)
            false -> lines.add("!$appId")
            null -> {}
        }
        return if (lines.isEmpty()) null else lines.joinToString("\n")
    }
}

/** Apps the service does not act in: the app itself. */
object RestrictedApps {
    @JvmStatic
    fun isRestricted(appId: String): Boolean = appId == AppHolder.app?.packageName
}

/** The launcher (home) app, whose id global groups leave out by default. */
object LauncherState {
    @JvmField
    val launcherAppId = StateCell("")
}
