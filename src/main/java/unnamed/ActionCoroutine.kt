/*
 * Runs one suspending action picked by kind, casting the untyped fields to suit it, so the
 * arguments must match the kind. Kind 0 switches one rule of a single source to a state against a
 * fresh snapshot of the stored configs (PrivilegeHelper.applyRuleStates). Kind 1
 * turns sources into entries and delivers them on the IO dispatcher. Any other kind waits up to
 * 1500 ms for a pending action, then releases an input blocker.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class ActionCoroutine(
    private val input: Any?,
    private val payload: Any?,
    private val extra: Any?,
    private val kind: Byte,
) {
    /**
     * Builds a kind 1 action with no input.
     */
    constructor(sources: List<SubsSource>, consumer: EntryConsumer) : this(null, sources, consumer, 1)

    suspend operator fun invoke(): Any? {
        return when (kind) {
            0.toByte() -> {
                val source = input as SubsSource
                val db = AppContainer.appDb()
                val snapshot = readDb(db, SnapshotReadTask(SnapshotQuery()))
                val index = SnapshotIndex.read(db, SubscriptionRepository.snapshot()?.stateMap ?: emptyMap())
                val key = payload as RuleKey
                PrivilegeHelper.factory.applyRuleStates(
                    mapOf(source.id to source),
                    mapOf(key to index.stateOf(key)),
                    snapshot,
                    index,
                    extra as RuleState,
                )
            }
            1.toByte() -> {
                // Uses the cached config state when present, and otherwise builds one from every
                // stored config.
                val state = SubsManager.configState.value
                    ?: SubsManager.createConfigState(AppContainer.subsConfigDao().queryAll())
                val entries = (payload as List<SubsSource>).map { SubsManager.toEntry(it, state) }
                val consumer = extra as EntryConsumer
                withContext(Dispatchers.IO) { DeliverEntries(consumer, entries)(this) }
            }
            else -> {
                val policy = extra as InputMode
                val pending = payload as PendingAction
                val blocker = input as InputBlocker
                try {
                    // A timeout yields null and is not reported; the branch returns Unit either
                    // way.
                    withTimeoutOrNull(1500L) { AwaitAction(pending)(this) }
                } finally {
                    // finally releases the blocker after success, timeout or cancellation, except
                    // under PreventUserInput, where it stays held.
                    if (policy != InputMode.PreventUserInput) {
                        blocker.release()
                    }
                }
                Unit
            }
        }
    }
}
