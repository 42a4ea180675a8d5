/*
 * Yields every non-null match of one selector among the candidates reachable from a node. It takes
 * candidates from a fast-query scan when fast queries are on and the selector has queries, and
 * otherwise from the source's full candidate list. When an enabled logger is given, it traces both
 * the use of fast queries and an empty candidate set.
 */
package unnamed

class CandidateScanner(
    private val config: QueryConfig,
    private val matcher: Selector,
    private val logger: QueryLogger?,
    private val node: Any,
    private val source: ResultExt,
) {
    suspend operator fun invoke(scope: SequenceScope<Any?>) {
        val fastQuery = config.fastQuery
        if (fastQuery && matcher.fastQueryInfo.queries.isNotEmpty() && logger != null && logger.isEnabled()) {
            logger.log(QueryTrace(node, null, null, TraceReason.FastQueryScope, matcher.toString(), null))
        }
        // Tracks whether any candidate arrived at all, whatever the match result, so NoCandidates
        // is logged only when nothing was produced, not when nothing matched.
        var emitted = false
        // Fast queries narrow the candidates; otherwise the source yields all of them
        val candidates: Sequence<Any?> = if (fastQuery && matcher.fastQueryInfo.queries.isNotEmpty()) {
            val queries = matcher.fastQueryInfo.queries
            // The sequence builder is lazy, so the scan produces candidates only as the loop pulls
            // them.
            sequence { FastQueryScan(source, node, queries)(this) }
        } else {
            source.candidates(node)
        }
        for (candidate in candidates) {
            emitted = true
            val result = matcher.match(candidate, source, config, logger)
            if (result != null) {
                scope.yield(result)
            }
        }
        if (!emitted && logger != null && logger.isEnabled()) {
            logger.log(QueryTrace(node, null, null, TraceReason.NoCandidates, matcher.toString(), null))
        }
    }
}
