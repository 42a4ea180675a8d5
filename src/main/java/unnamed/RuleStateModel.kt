/*
 * The model of the bulk rule-state update (PrivilegeHelper.applyRuleStates): the keys that name a
 * selected rule (an app of a subscription, an app group, a global group, or a global group for one
 * app), the groups they target, the states they are switched to, and what the update reports of
 * each: its conditions (where the group applies), its issues (why it would not take effect), and
 * the counts of the whole update. The rule-state names that are the subscription model's own point
 * at it: a group is a RuleGroup (app) or a RuleItem (global), a rule a RuleMatch, a state an
 * ItemSwitch, a subscription's config its SubsItem, a category's config a BackupCategoryConfig, the
 * stored configs read at one moment a ConfigSnapshot (readDb), indexed for lookups a SnapshotIndex.
 */
package unnamed

typealias AppGroup = RuleGroup
typealias GlobalGroup = RuleItem
typealias GroupProps = RuleEntry
typealias AppRule = RuleMatch
typealias RuleAppEntry = GlobalAppEntry
typealias RuleState = ItemSwitch
typealias CategoryMode = ItemSwitch
typealias SubscriptionConfig = SubsItem
typealias CategoryConfig = BackupCategoryConfig
typealias StoreSnapshot = ConfigSnapshot
typealias ValuePair = Pair<Any?, Any?>
typealias ValueTriple = Triple<Any?, Any?, Any?>

/** A selected rule: what the update switches. */
sealed interface RuleKey {
    fun targetSubscriptionId(): Long
}

/** An app of a subscription as a whole. */
data class AppRuleKey(val subscriptionId: Long, val appId: String) : RuleKey {
    override fun targetSubscriptionId(): Long = subscriptionId
}

/** One group of an app of a subscription. */
data class AppGroupRuleKey(val groupKey: Int, val subscriptionId: Long, val appId: String) : RuleKey {
    override fun targetSubscriptionId(): Long = subscriptionId
}

/** A global group of a subscription, for every app. */
data class GlobalGroupRuleKey(val groupKey: Int, val subscriptionId: Long) : RuleKey {
    override fun targetSubscriptionId(): Long = subscriptionId
}

/** A global group of a subscription, seen from one app. */
data class GlobalAppGroupRuleKey(val groupKey: Int, val subscriptionId: Long, val appId: String) : RuleKey {
    override fun targetSubscriptionId(): Long = subscriptionId
}

/** The group a key names, whose config the update writes. */
sealed interface GroupTarget {
    val groupKey: Int
    val subscriptionId: Long

    fun targetAppId(): String?
}

data class AppGroupTarget(override val groupKey: Int, override val subscriptionId: Long, val appId: String) : GroupTarget {
    override fun targetAppId(): String? = appId
}

/** A global group; appId is the app it is seen from, or null for all apps. */
data class GlobalGroupTarget(override val groupKey: Int, override val subscriptionId: Long, val appId: String?) : GroupTarget {
    override fun targetAppId(): String? = appId
}

/** What one update did: rules switched, rules already in the state, rules that would not take effect, rules with a warning. */
data class RuleStateResult(val changed: Int, val unchanged: Int, val ineffective: Int, val warned: Int)

/** Whether a group is seen for the current app or as a whole. */
enum class RuleScope { CurrentApp, Group }

/** What the update found of one group: its state, whether it is on and takes effect, why not, and where it applies. */
data class RuleStateDetail(
    val currentState: RuleState,
    val groupEnabled: Boolean,
    val scope: RuleScope,
    val issues: List<*>,
    val effective: Boolean,
    val summary: ConditionSummary,
    val restricted: Boolean,
    val reasons: List<*>,
)

/** Why an update was refused. */
enum class RuleErrorCode(val message: String) {
    SubscriptionMissing("the subscription is not stored"),
    SelectedRulesMissing("the selected rule group is not in the subscription"),
    SubscriptionAppMissing("the app is not in the subscription"),
}

/** A refused update; mask is the compiled constructor's defaults mask (bits 2 and 4 leave detail and cause unset). */
class RuleException(val code: RuleErrorCode, val detail: String?, cause: Throwable?, mask: Int) :
    Exception(if (detail != null) code.message + ": " + detail else code.message, cause)

/** Why a group would not take effect. */
interface RuleIssue

/** The app's version or the group's other checks do not match. */
class NotMatchedIssue private constructor() : RuleIssue {
    override fun toString(): String = "NotMatched"

    companion object {
        @JvmField
        val INSTANCE = NotMatchedIssue()
    }
}

/** The group does not take effect and no check says why. */
class FallbackIssue private constructor() : RuleIssue {
    override fun toString(): String = "Fallback"

    companion object {
        @JvmField
        val INSTANCE = FallbackIssue()
    }
}

class SubscriptionDisabledIssue private constructor() : RuleIssue {
    override fun toString(): String = "SubscriptionDisabled"

    companion object {
        @JvmField
        val INSTANCE = SubscriptionDisabledIssue()
    }
}

class AppDisabledIssue private constructor() : RuleIssue {
    override fun toString(): String = "AppDisabled"

    companion object {
        @JvmField
        val INSTANCE = AppDisabledIssue()
    }
}

class GroupDisabledIssue private constructor() : RuleIssue {
    override fun toString(): String = "GroupDisabled"

    companion object {
        @JvmField
        val INSTANCE = GroupDisabledIssue()
    }
}

/** A selector of the group does not parse. */
data class InvalidGroupIssue(val error: String?) : RuleIssue

/** The app is excluded from the global group (by its apps list, the group's exclusions or the user's). */
data class ExcludedAppIssue(val appId: String) : RuleIssue

/** Why a group is not valid: the first selector error, or null. */
data class GroupError(val error: String?)

/** What a condition says. */
enum class ConditionKind {
    AnyCondition,
    AllConditions,
    AllowedPagePrefix,
    ExcludedPagePrefix,
    ExcludedPageExact,
    VersionCode,
    VersionName,
    ExcludedApp,
    DefaultScope,
    DisabledApp,
    EnabledApp,
}

/** The kinds of app a global group's default scope leaves out or takes in. */
enum class AppTypeFilter { UnspecifiedApp, Launcher, SystemApp }

/** Where a condition comes from: the rule (by its 1-based index and name), the group (both null), and the app it is for. */
data class ConditionSource(val ruleIndex: Int?, val ruleName: String?, val appId: String?) {
    /** The compiled constructor with defaults; mask bits 1, 2 and 4 leave ruleIndex, ruleName and appId null. */
    constructor(ruleIndex: Int?, ruleName: String?, appId: String?, mask: Int) : this(
        if (mask and 1 != 0) null else ruleIndex,
        if (mask and 2 != 0) null else ruleName,
        if (mask and 4 != 0) null else appId,
    )
}

/**
 * One condition of where a group applies: its kind with the text it names (a selector, page or
 * app id), the versions, an enable, the app type, the positions of the rules it holds for, and
 * whether it is the default (nothing set it).
 */
data class Condition(
    val source: ConditionSource,
    val kind: ConditionKind,
    val text: String?,
    val versionCode: Any?,
    val versionName: Any?,
    val enable: Boolean?,
    val appType: AppTypeFilter?,
    val ruleIndices: Set<*>,
    val isDefault: Boolean,
) {
    /** The compiled constructor with defaults: the values are given (mask records which were left out); rule positions left out are none. */
    constructor(
        source: ConditionSource,
        kind: ConditionKind,
        text: String?,
        versionCode: Any?,
        versionName: Any?,
        enable: Boolean?,
        appType: AppTypeFilter?,
        ruleIndices: Set<*>?,
        isDefault: Boolean,
        mask: Int,
    ) : this(source, kind, text, versionCode, versionName, enable, appType, ruleIndices ?: emptySet<Any?>(), isDefault)

    companion object {
        /** A copy holding other rule positions (the compiled copy; mask marks the values kept). */
        @JvmStatic
        fun withRuleIndices(condition: Condition, ruleIndices: Set<*>, mask: Int): Condition =
            condition.copy(ruleIndices = ruleIndices)
    }
}

/** The conditions of a group (merged by rule), the user's extra ones, how many rules miss the app, of how many, and the issues. */
data class ConditionSummary(
    val conditions: List<*>,
    val extras: List<*>,
    val mismatches: Int,
    val ruleCount: Int,
    val issues: List<*>,
)
