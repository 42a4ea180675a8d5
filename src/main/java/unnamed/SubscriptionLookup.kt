/*
 * Resolves a subscription by id from the repository's current load state and passes it to a
 * callback. If the callback succeeds with a different instance, that instance is saved. A
 * subscription that is still loading or missing becomes a ParseFailure carrying the id, while load
 * errors are thrown. Success reports whether a save happened.
 */
package unnamed

class SubscriptionLookup(
    private val subscriptionId: Long,
    private val store: Any,
    private val next: (Subscription) -> Any?,
) {

    suspend fun invoke(): ParseResult {
        val value = SubscriptionRepo.state.value as LoadState
        // Does not wait for loading to finish; it returns a failure at once.
        if (value == Loading) {
            return ParseFailure(LookupError.SubscriptionNotLoadedId, ArgLists.single(subscriptionId.toString()))
        }
        val snapshot: SubscriptionSnapshot = when (value) {
            is LoadError -> throw value.error
            is Loaded -> value.data as SubscriptionSnapshot
            else -> throw NoWhenBranchMatchedException()
        }
        val resolved = snapshot.subscriptions[subscriptionId] as Subscription?
        if (resolved == null) {
            // A missing entry with a recorded error rethrows that error; otherwise it is a plain
            // missing-id failure.
            val err = snapshot.errors[subscriptionId] as Exception?
            if (err != null) throw err
            return ParseFailure(LookupError.SubscriptionMissingId, ArgLists.single(subscriptionId.toString()))
        }
        return when (val written = next(resolved) as ParseResult) {
            is ParseFailure -> written
            is ParseSuccess -> {
                val m = written.value as Subscription
                // The callback may change the subscription but must keep its id.
                require(m.id == subscriptionId)
                // A different instance means the callback produced a modified subscription.
                val changed = resolved !== m
                if (changed) {
                    SubscriptionRepo.save(m)
                }
                // The true or false result tells the caller whether the subscription was saved.
                ParseSuccess(changed)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
