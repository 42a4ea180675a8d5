/*
 * What ActionCoroutine's subscription kinds work with: a subscription source (a subscription as
 * its text holds it), and the delivery of the sources' entries (each with its stored item) to a
 * consumer.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

typealias SubsSource = Subscription

/** Takes the entries of subscription sources. */
fun interface EntryConsumer {
    fun accept(entries: List<UsedSubsEntry>)
}

/** Hands entries to a consumer in the scope it runs in. */
class DeliverEntries(private val consumer: EntryConsumer, private val entries: List<UsedSubsEntry>) {
    operator fun invoke(scope: CoroutineScope) {
        consumer.accept(entries)
    }
}
