/*
 * The web UI's setItemOverride call: the user's switch (name: "on", "off" or "follow") on global
 * group count of subscription id. OperationLambda runs it through SubscriptionOverrideAction and
 * gives that action's JSON reply. payload and flags are carried along as the call's request holds
 * them; the override does not read them.
 */
package unnamed

import kotlin.coroutines.Continuation

class OperationRequest @JvmOverloads constructor(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val count: Int,
    @JvmField val payload: Any? = null,
    @JvmField val flags: Int = 0,
)

class OperationLambda(
    private val payload: Any?,
    private val flags: Int,
    private val id: Long,
    private val count: Int,
    private val name: String,
    completion: Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? =
        SubscriptionOverrideAction(count, id, name).invoke(scope)
}
