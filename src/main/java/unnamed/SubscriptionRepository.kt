/*
 * The subscriptions of the app: their state (subsState: Loading, Loaded with a SubscriptionSnapshot,
 * or LoadError), whether a refresh runs, the text of each kept in the app's files
 * (subscriptions/<id>.json), and fetching a newer text from a subscription's URL.
 * RefreshSubscriptionsContinuation drives the refresh through these members.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SubscriptionRepository private constructor() {
    /**
     * Fetches the text at the entry's URL; gives the subscription it holds when its version is
     * newer than the loaded one (or nothing is loaded), else null. A failed fetch, a text that does
     * not parse or one of another subscription throws SubscriptionException.
     */
    fun fetchUpdate(entry: SubsEntry, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { withContext(Dispatchers.IO) { fetch(entry) } }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private fun fetch(entry: SubsEntry): Subscription? {
        val item = entry.subsItem
        val url = item.updateUrl ?: entry.subscription?.updateUrl ?: return null
        val text = try {
            HttpClients.okHttp.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) {
                    throw SubscriptionException(i95.HttpStatus, "HTTP ${response.code} $url")
                }
                response.body!!.string()
            }
        } catch (e: SocketTimeoutException) {
            throw SubscriptionException(i95.Timeout, url, e)
        } catch (e: IOException) {
            throw SubscriptionException(i95.NetworkUnavailable, e.message ?: url, e)
        }
        val fetched = try {
            RawSubscriptionParser.parse(text, true)
        } catch (e: Exception) {
            throw SubscriptionException(i95.Parse, e.message, e)
        }
        if (fetched.id != item.id) {
            throw SubscriptionException(i95.IdMismatch, "expected ${item.id}, got ${fetched.id}")
        }
        val old = entry.subscription
        return if (old == null || fetched.version > old.version) fetched else null
    }

    companion object {
        @JvmField
        val INSTANCE = SubscriptionRepository()

        @JvmStatic
        val subsState: StateCell<LoadState>
            get() = AppContainer.instance.subsState()

        @JvmStatic
        val refreshing: StateCell<Boolean>
            get() = AppContainer.instance.refreshing()

        /** The loaded snapshot, or null while the subscriptions are not loaded. */
        @JvmStatic
        fun snapshot(): SubscriptionSnapshot? = subsState.value.value as SubscriptionSnapshot?

        private fun file(id: Long): File = File(File(AppHolder.app.filesDir, "subscriptions"), "$id.json")

        /** The stored text of subscription id, read again; null when there is none. */
        @JvmStatic
        fun readRaw(id: Long): Subscription? {
            val f = file(id)
            return if (f.exists()) RawSubscriptionParser.parse(f.readText(), false) else null
        }

        /**
         * Keeps the subscription's text and, when the subscriptions are loaded, puts it into the
         * snapshot in place of the old one and clears its error.
         */
        @JvmStatic
        fun putRaw(subscription: Subscription) {
            val f = file(subscription.id)
            f.parentFile!!.mkdirs()
            f.writeText(RawSubscriptionParser.encode(subscription))
            val old = snapshot() ?: return
            subsState.set(
                Loaded(
                    SubscriptionSnapshot(
                        old.subscriptions + (subscription.id to subscription),
                        old.stateMap,
                        old.errors - subscription.id,
                    ),
                ),
            )
        }

        /**
         * Loads the texts of the stored items into a copy of base (an item whose text fails to
         * load gets its error instead), publishes it as Loaded and gives it.
         */
        @JvmStatic
        fun buildSnapshot(repository: SubscriptionRepository, items: List<SubsItem>, base: SubscriptionSnapshot, mask: Int): SubscriptionSnapshot {
            val subscriptions = LinkedHashMap(base.subscriptions)
            val rows = LinkedHashMap(base.stateMap)
            val errors = LinkedHashMap(base.errors)
            for (item in items) {
                rows[item.id] = item
                try {
                    val raw = readRaw(item.id)
                    if (raw != null) {
                        subscriptions[item.id] = raw
                        errors.remove(item.id)
                    }
                } catch (e: Exception) {
                    errors[item.id] = e
                }
            }
            val snapshot = SubscriptionSnapshot(subscriptions, rows, errors)
            subsState.set(Loaded(snapshot))
            return snapshot
        }

        /** Saves a fetched update: the change time of its row, its text and the snapshot. */
        @JvmStatic
        fun saveUpdate(subscription: Subscription, continuation: Continuation<Any?>): Any? =
            TimedSwitchCoroutine(null, false, subscription, null).invoke(continuation)

        /** A subscription found up to date: an error it had from an earlier refresh is cleared. */
        @JvmStatic
        fun onNoUpdate(id: Long) {
            val old = snapshot() ?: return
            if (old.errors.containsKey(id)) {
                subsState.set(Loaded(SubscriptionSnapshot(old.subscriptions, old.stateMap, old.errors - id)))
            }
        }

        /** Saves a changed subscription: its text, the change time of its row, and the snapshot. */
        suspend fun save(subscription: Subscription): Any? = suspendCoroutineUninterceptedOrReturn { cont ->
            TimedSwitchCoroutine(null, false, subscription, null).invoke(cont.intercepted())
        }

        /**
         * Checks every stored subscription for an update and saves the newer ones
         * (RefreshSubscriptionsContinuation); gives how the refresh ended.
         */
        @JvmStatic
        suspend fun refresh(): RefreshResult? {
            val result = Ref.ObjectRef<Any?>()
            val context = coroutineContext
            val scope = object : CoroutineScope {
                override val coroutineContext: CoroutineContext get() = context
            }
            suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                RefreshSubscriptionsContinuation(result, scope, null).G(Completion(cont.intercepted()))
            }
            return result.element as RefreshResult?
        }
    }

    /** A Kotlin continuation under the continuation type the refresh frame completes (Continuation2). */
    private class Completion(private val continuation: Continuation<Any?>) : Continuation2 {
        override val context: CoroutineContext get() = continuation.context

        override fun resumeWith(result: Result<Any?>) {
            continuation.resumeWith(result)
        }
    }
}

/** The subscription state as SubscriptionLookup names it. */
object SubscriptionRepo {
    val state: StateCell<LoadState>
        get() = SubscriptionRepository.subsState

    suspend fun save(subscription: Subscription) {
        SubscriptionRepository.save(subscription)
    }
}

/** The subscription state as EnsureEmbeddedSubscriptionsCoroutine names it. */
object SubscriptionState {
    val snapshot: StateCell<LoadState>
        get() = SubscriptionRepository.subsState

    /** The loaded snapshot, or an empty one while the subscriptions are not loaded. */
    fun loadedSubscriptions(): SubscriptionSnapshot = SubscriptionRepository.snapshot() ?: SubscriptionSnapshot()

    fun saveRaw(subscription: Subscription) {
        SubscriptionRepository.putRaw(subscription)
    }
}

/** Deletes stored subscriptions by id, as EnsureEmbeddedSubscriptionsCoroutine names it. */
object SubscriptionDb {
    fun deleteByIds(ids: LongArray): Int = AppContainer.instance.subscriptionDao().deleteByIds(ids)
}
