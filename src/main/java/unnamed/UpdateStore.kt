/*
 * Where the inspection server's changes to the subscriptions are made. runFor runs a change of one
 * subscription while no other change of the same subscription runs. changes takes the on/off
 * switches of whole subscriptions (EnableChange) and applies them in order, one after another, on
 * the app's background scope: the subs_item row and the loaded snapshot.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** One change of a subscription, run by UpdateStore.runFor. */
interface StoreAction<T> {
    suspend fun run(): T
}

/** Turns subscription id on or off; groupKey, when given, names the group the switch came from. */
data class EnableChange(val id: Long, val groupKey: Int?, val enable: Boolean)

/** Fetches subscription body.id from its URL and saves it when newer. */
class ApplyRequestAction(private val body: ItemIdRequest, private val from: Any?, private val kind: Int) : StoreAction<UpdateResponse> {
    override suspend fun run(): UpdateResponse {
        val id = body.id
        val snapshot = SubscriptionRepository.snapshot()
        val item = snapshot?.stateMap?.get(id) ?: AppContainer.instance.subscriptionDao().queryById(id)
            ?: throw OperationException(ParseFailure(LookupError.SubscriptionMissingId, listOf(id.toString())))
        val old = snapshot?.findById(id)
        val fetched = suspendFetch(UsedSubsEntry(item, old))
        if (fetched != null) {
            SubscriptionRepository.save(fetched)
        }
        return UpdateResponse(id, fetched != null, (fetched ?: old)?.version)
    }

    private suspend fun suspendFetch(entry: UsedSubsEntry): Subscription? =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            SubscriptionRepository.INSTANCE.fetchUpdate(entry, cont)
        } as Subscription?
}

/** Sets the switch of group groupKey of subscription id (SubsManager); the group's default and following the subscription both drop the stored switch. */
class GroupToggleAction(private val groupKey: Int, private val id: Long, private val status: EnableStatus, private val from: Any?) : StoreAction<Unit> {
    override suspend fun run() {
        val state = when (status) {
            EnableStatus.Enabled -> ItemSwitch.Enabled
            EnableStatus.Disabled -> ItemSwitch.Disabled
            EnableStatus.GroupDefault, EnableStatus.FollowSubscription -> ItemSwitch.FollowSubscription
        }
        SubsManager.updateSubs(id, ItemSwitchUpdate(groupKey, id, state))
    }
}

object UpdateStore {
    private val locks = ConcurrentHashMap<Long, Mutex>()

    suspend fun <T> runFor(id: Long, action: StoreAction<T>): T =
        locks.getOrPut(id) { Mutex() }.withLock { action.run() }

    /** The queue of on/off switches; d adds one. */
    class ChangeQueue internal constructor() {
        private val channel = Channel<EnableChange>(Channel.UNLIMITED)

        init {
            AppHolder.scope().launch {
                for (change in channel) {
                    runCatching { apply(change) }.onFailure { LogSink.e("subscription switch failed: ${change.id}", it) }
                }
            }
        }

        fun d(change: EnableChange) {
            channel.trySend(change)
        }

        private suspend fun apply(change: EnableChange): Unit = runFor(change.id) {
            withContext(Dispatchers.IO) {
                val dao = AppContainer.instance.subscriptionDao()
                val item = dao.queryById(change.id) ?: return@withContext
                val updated = item.copy(enable = change.enable, mtime = System.currentTimeMillis())
                dao.update(updated)
                val old = SubscriptionRepository.snapshot() ?: return@withContext
                SubscriptionRepository.subsState.set(Loaded(SubscriptionSnapshot(old.subscriptions, old.stateMap + (change.id to updated), old.errors)))
            }
        }
    }

    private suspend fun <T> runFor(id: Long, block: suspend () -> T): T =
        runFor(id, object : StoreAction<T> { override suspend fun run(): T = block() })

    val changes: ChangeQueue by lazy { ChangeQueue() }
}
