/*
 * Stand-in for Kotlin's sequence builders as the first commit's code calls them: its SequenceScope
 * carries no restricted suspension, so a suspend function handed the scope (as CandidateScanner
 * and FastQueryScan are) may yield through it. A YieldScope runs the block lazily.
 */
package unnamed

abstract class SequenceScope<in T> {
    abstract suspend fun yield(value: T)
}

@Suppress("UNCHECKED_CAST")
fun <T> sequence(block: suspend SequenceScope<T>.() -> Unit): Sequence<T> =
    Sequence { YieldScope(block as (Any?, Any?) -> Any?) as Iterator<T> }

@Suppress("UNCHECKED_CAST")
fun sequenceIterator(block: HeaderSink): Iterator<Any?> = SequencesKt.iterator(block) as Iterator<Any?>
