/*
 * Turns an on, off or follow command into a switch state for one item of a subscription and
 * applies it through SubsManager. It then reads the stored override back and reports the outcome
 * as a JSON string. Every path returns JSON with an ok flag, because failures are caught and not
 * thrown; cancellation of the caller still propagates.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class SubscriptionOverrideAction(
    private val itemType: Int,
    private val subscriptionId: Long,
    private val action: String,
) {
    suspend operator fun invoke(scope: CoroutineScope): String {
        // An unknown action returns at once, before any update runs.
        if (action !in setOf("on", "off", "follow")) {
            return "{\"ok\":false,\"error\":${jsonQuote("\u672a\u77e5\u64cd\u4f5c\uff1a${action}")}}"
        }
        val topEnable = when {
            action == "on" -> ItemSwitch.Enabled
            action == "off" -> ItemSwitch.Disabled
            else -> ItemSwitch.FollowSubscription
        }
        // OperationException reports its detail text; cancellation is rethrown; any other throwable
        // reports its message, or a fixed fallback message when that is null.
        return try {
            SubsManager.updateSubs(subscriptionId, ItemSwitchUpdate(itemType, subscriptionId, topEnable))
            val db = AppContainer.appDb()
            // The snapshot is read after the update, so the reported value is the stored state;
            // with no matching override row, the override field is the literal null.
            val sub = readDb(db, SnapshotReadTask(SnapshotQuery()))
            val existing = sub.overrides.firstOrNull { it.subsId == subscriptionId && it.itemId == itemType }
            val after = existing?.enabled?.toString() ?: "null"
            "{\"ok\":true,\"override\":$after,\"action\":${jsonQuote(action)}}"
        } catch (e: OperationException) {
            "{\"ok\":false,\"error\":${jsonQuote(errorText(e.detail))}}"
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            "{\"ok\":false,\"error\":${jsonQuote(e.message ?: "\u64cd\u4f5c\u5f02\u5e38")}}"
        }
    }
}
