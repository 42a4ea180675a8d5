/*
 * Turning a custom rule of the local subscription on or off (MultiModeCoroutine's mode 0): a
 * global rule's switch is the item switch of its group (SubsManager, subs_global_group_config), an app's
 * rule's switch is stored for the app's group (subs_app_group_config). Either gives TaskOutcome once
 * stored; a change the subscription refuses throws OperationException.
 */
package unnamed

import kotlin.coroutines.Continuation

/** The switch to set: kind 1 for a global rule, 2 for an app's rule; enable is on or off. */
class FlagAction(val kind: Int, val enable: Boolean)

/** What a switch task gives once the switch is stored. */
object TaskOutcome

/** Sets the switch of global group groupKey of subscription subsId. */
class GlobalScopeTask(
    private val subsId: Long,
    private val groupKey: Int,
    private val action: FlagAction,
    completion: Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        SubsManager.updateSubs(subsId, ItemSwitchUpdate(groupKey, subsId, if (action.enable) ItemSwitch.Enabled else ItemSwitch.Disabled))
        return TaskOutcome
    }
}

/** Sets the switch of group groupKey of app appId of subscription subsId. */
class AppScopeTask(
    private val subsId: Long,
    private val appId: String?,
    private val groupKey: Int,
    private val action: FlagAction,
    completion: Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        val snapshot = SubscriptionRepository.snapshot()
            ?: throw OperationException(ParseFailure(LookupError.SubscriptionNotLoadedId, listOf(subsId.toString())))
        val subscription = snapshot.findById(subsId)
            ?: throw OperationException(ParseFailure(LookupError.SubscriptionMissingId, listOf(subsId.toString())))
        val app = appId ?: ""
        if (Subscription.forApp(subscription, app).groups.none { it.key == groupKey }) {
            throw OperationException(ParseFailure(RuleErrorKind.RuleMissing, emptyList<Any?>()))
        }
        AppContainer.appDb().appGroupOverrideDao().put(subsId, app, groupKey, action.enable)
        return TaskOutcome
    }
}
