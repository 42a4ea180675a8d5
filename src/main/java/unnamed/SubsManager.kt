/*
 * Changes the user's switches on the groups of the loaded subscriptions. A change to a subscription
 * that is not loaded, or to a group it lacks, is refused with an OperationException.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.gkd.db.AppDb

object SubsManager {
    /** The stored switches as last read, or null before they are. */
    @JvmField val configState = StateCell<ConfigSnapshot?>(null)

    /** The config state of stored switches. */
    @JvmStatic
    fun createConfigState(overrides: List<GlobalGroupConfig>): ConfigSnapshot = ConfigSnapshot(overrides).also { configState.set(it) }

    /** A subscription's entry: the subscription with its stored item (a fresh one when none is stored). */
    @JvmStatic
    fun toEntry(source: SubsSource, state: ConfigSnapshot): UsedSubsEntry =
        UsedSubsEntry(SubscriptionRepository.snapshot()?.stateMap?.get(source.id) ?: SubsItem(id = source.id, order = 0), source)

    suspend fun updateSubs(subsId: Long, update: ItemSwitchUpdate) {
        val snapshot = SubscriptionRepository.snapshot()
            ?: throw OperationException(ParseFailure(LookupError.SubscriptionNotLoadedId, listOf(subsId.toString())))
        val subscription = snapshot.findById(subsId)
            ?: throw OperationException(ParseFailure(LookupError.SubscriptionMissingId, listOf(subsId.toString())))
        if (subscription.items.none { it.id == update.itemId }) {
            throw OperationException(ParseFailure(RuleErrorKind.RuleMissing, emptyList<Any?>()))
        }
        withContext(Dispatchers.IO) { update.apply(AppContainer.appDb()) }
    }
}

/** Sets the switch of global group itemId of subscription subsId: on and off are stored, follow removes the stored switch. */
class ItemSwitchUpdate(val itemId: Int, val subsId: Long, val state: ItemSwitch) {
    fun apply(db: AppDb) {
        val dao = db.itemOverrideDao()
        when (state) {
            ItemSwitch.Enabled -> dao.put(subsId, itemId, true)
            ItemSwitch.Disabled -> dao.put(subsId, itemId, false)
            ItemSwitch.FollowSubscription -> dao.delete(subsId, itemId)
        }
    }
}

/** A refused change; detail tells why. */
class OperationException(val detail: ParseFailure) : Exception(ParseMessages.describe(detail))

/** The text of a refused change. */
fun errorText(detail: ParseFailure): String = ParseMessages.describe(detail)
