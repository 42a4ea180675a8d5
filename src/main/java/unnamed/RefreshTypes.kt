/*
 * What a refresh of the subscriptions (RefreshSubscriptionsContinuation) works with, under the
 * names that file gives them.
 */
package unnamed

/** A stored subscription with its loaded text (UsedSubsEntry). */
typealias SubsEntry = UsedSubsEntry

/** A subscription's text as fetched or loaded. */
typealias SubscriptionData = Subscription

/** The loaded subscriptions. */
typealias SubsSnapshot = SubscriptionSnapshot

typealias LoadStatus = LoadState
typealias LoadSuccess = Loaded
typealias LoadFailure = LoadError

/** How a refresh ended: Refreshed, with the number of subscriptions it updated. */
enum class RefreshStatus { Refreshed }

data class RefreshResult(val status: RefreshStatus, val updated: Int)

/** Why fetching a subscription's update failed. */
enum class i95 { NetworkUnavailable, Timeout, HttpStatus, Parse, IdMismatch }

/** A failed fetch of a subscription: its kind and what went wrong. */
class SubscriptionException(val kind: i95, val details: String?, cause: Throwable? = null) :
    Exception("$kind: $details", cause)

/**
 * The when-mapping the refresh reads i95 through: an unreachable network (1) and a timeout (2) are
 * not logged, an HTTP status (3) is a warning, the rest (0) an error.
 */
object x95 {
    @JvmField
    val `$SwitchMap$unnamed$i95` = IntArray(i95.entries.size).also {
        it[i95.NetworkUnavailable.ordinal] = 1
        it[i95.Timeout.ordinal] = 2
        it[i95.HttpStatus.ordinal] = 3
    }
}

/** The database as the refresh names it. */
object AppDatabase {
    val subsItemDao: SubsItemDao
        get() = AppContainer.instance.subscriptionDao()
}
