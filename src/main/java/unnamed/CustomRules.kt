/*
 * Saving a custom rule (RuleSaveCoroutine): what the user sent, how its content is read into a
 * group of the local subscription (id -2), and how the group is put into that subscription.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

/** A custom rule to save: scope "global" or an app's, the key of the rule edited (null or negative for a new one), its JSON content and the app's id. */
data class RuleRequest(val scope: String, val ruleId: Int?, val content: String, val name: String)

/** A custom rule that could not be saved, and why. */
data class RuleError(val message: String) : RuleSaveResult

/** The content of a custom rule is not a valid group. */
class RuleValidationException(message: String) : Exception(message)

/** A custom rule read from its content: an app's group (primary) or a global group (secondary). */
class ParsedRule(val primary: RuleGroup?, val secondary: RuleItem?)

object RuleJson {
    const val LOCAL_SUBS_ID = -2L
    const val CUSTOM_PREFIX = "自定义·"

    /** The local subscription as loaded, or null while it is not. */
    @JvmStatic
    fun currentSnapshot(): Subscription? = SubscriptionRepository.snapshot()?.findById(LOCAL_SUBS_ID)

    /**
     * Reads the rule's content (a group in JSON). Its name gets the custom prefix, and when it has
     * none an edited rule keeps its old name. The name must differ from the other custom rules and
     * the group must hold at least one rule.
     */
    @JvmStatic
    fun parseRule(request: RuleRequest, otherNames: List<*>, existingName: String?): Pair<String, ParsedRule> {
        val o = try {
            RawSubscriptionParser.parseObject(request.content)
        } catch (e: Exception) {
            throw RuleValidationException("规则内容不是有效的 JSON：" + (e.message ?: e.javaClass.simpleName))
        }
        val given = (o["name"] as? JsonPrimitive)?.contentOrNull?.trim()
        val name = when {
            !given.isNullOrEmpty() -> if (given.startsWith(CUSTOM_PREFIX)) given else CUSTOM_PREFIX + given
            existingName != null -> existingName
            else -> throw RuleValidationException("规则缺少名称")
        }
        if (name in otherNames) {
            throw RuleValidationException("已有同名自定义规则：$name")
        }
        val group = JsonObject(o.toMutableMap().apply {
            put("name", JsonPrimitive(name))
            if (!containsKey("key")) put("key", JsonPrimitive(0))
        })
        val parsed = try {
            if (request.scope == "global") {
                ParsedRule(null, RawSubscriptionParser.parseItem(group))
            } else {
                ParsedRule(RawSubscriptionParser.parseGroup(group), null)
            }
        } catch (e: IllegalArgumentException) {
            throw RuleValidationException(e.message ?: "规则格式错误")
        }
        if ((parsed.primary?.rules ?: parsed.secondary!!.rules).isEmpty()) {
            throw RuleValidationException("规则至少需要一条 rules")
        }
        return Pair(name, parsed)
    }

    /** Whether the local subscription's row is stored and enabled. */
    @JvmStatic
    fun findFirstActive(continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = {
            withContext(Dispatchers.IO) { AppContainer.instance.subscriptionDao().queryById(LOCAL_SUBS_ID)?.enable == true }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/**
 * Puts a custom rule into the local subscription through RuleStore: a new app rule is added to the
 * app's rule set, a new global rule to the global groups; an edit replaces the group with the
 * edited key, which must still be as the user saw it. Gives the changed subscription or why not.
 */
class SaveBlock(
    private val isNew: Boolean,
    private val request: RuleRequest,
    private val parsed: ParsedRule,
    private val appId: String,
    private val existing: RuleEntry?,
    private val tag: Byte,
) : (Subscription) -> Any? {
    override fun invoke(subscription: Subscription): Any? {
        val store = RuleStore()
        store.state = subscription
        val result = if (request.scope == "global") {
            val item = parsed.secondary!!
            if (isNew) {
                store.upsertItem(item)
            } else {
                val old = existing as RuleItem
                store.editItem(old.id, old, RuleItem.`copy$default`(item, old.id, null, null, null, null, null, null, null, 268435454))
            }
        } else {
            val group = parsed.primary!!
            if (isNew) {
                store.addRule(RuleSet(appId, appId, listOf(group)))
            } else {
                val old = existing as RuleGroup
                store.addDependency(
                    Subscription.forApp(subscription, appId),
                    old.id,
                    old,
                    RuleGroup.`copy$default`(group, old.id, null, null, null, null, null, null, null, 268435454),
                )
            }
        }
        return if (result is ParseFailure) result else ParseSuccess(store.state)
    }
}

/** Changes subscription subsId through block and saves it (SubscriptionLookup), for a frame that passes its continuation. */
object TimeoutRunner {
    @JvmStatic
    fun run(subsId: Long, block: (Subscription) -> Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { SubscriptionLookup(subsId, SubscriptionRepository.INSTANCE, block).invoke() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
