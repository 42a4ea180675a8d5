/*
 * Yields the candidates that a selector's fast queries find from a node: each query's lookup in
 * turn, every node once.
 */
package unnamed

class FastQueryScan(
    private val source: ResultExt,
    private val node: Any,
    private val queries: List<FastQuery>,
) {
    suspend operator fun invoke(scope: SequenceScope<Any?>) {
        val seen = HashSet<Any>()
        for (query in queries) {
            for (found in source.find(node, query)) {
                if (seen.add(found)) {
                    scope.yield(found)
                }
            }
        }
    }
}
