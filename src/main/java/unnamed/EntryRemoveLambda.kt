/*
 * Deletes a custom rule from the local subscription (id -2), for the web UI's deleteCustomRule:
 * scope "global" names a global rule, any other scope a rule of the app appId; key is the rule's
 * key. Only custom rules (their name has the custom prefix) can be deleted. Gives OkResult with the
 * deleted rule's name, or RuleError with why nothing was deleted.
 */
package unnamed

import kotlin.coroutines.Continuation

class EntryRemoveLambda(
    private val scope: String?,
    private val appId: String?,
    private val key: Int,
    completion: Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(receiver: kotlinx.coroutines.CoroutineScope): Any? {
        var removedName: String? = null
        val isTarget = object : Function1 {
            override fun invoke(p1: Any?): Any? {
                val entry = p1 as RuleEntry
                return entry.key == key && entry.name.startsWith(RuleJson.CUSTOM_PREFIX)
            }
        }
        val remove: (Subscription) -> Any? = { subscription ->
            val store = RuleStore()
            store.state = subscription
            val removed = if (scope == "global") store.extractItems(isTarget) else store.extractRules(appId, isTarget)
            if (removed.isEmpty()) {
                ParseFailure(RuleErrorKind.RuleMissing, emptyList<Any?>())
            } else {
                removedName = (removed[0] as RuleEntry).name
                ParseSuccess(store.state)
            }
        }
        val result = SubscriptionLookup(RuleJson.LOCAL_SUBS_ID, SubscriptionRepository.INSTANCE, remove).invoke()
        if (result is ParseFailure) {
            return RuleError(ParseMessages.describe(result))
        }
        return OkResult(removedName!!)
    }
}
