/*
 * One selector of a rule as the matching round queries it (DispatchedBlock kind 0): the selector
 * with its options (useRoot: the query starts from the page's root, the rule's matchRoot), the
 * query config (fast query or not) and its logger. match finds the first target from a node; the
 * tree's fallback looks again by full traversal.
 */
package unnamed

class MatchOptions(@JvmField val useRoot: Boolean)

class NodeKind(@JvmField val config: QueryConfig)

class OpGraph(@JvmField val kind: NodeKind)

/** What a query runs with: its graph of query settings. */
class OpDescriptor(@JvmField val graph: OpGraph)

class NodeFilter(@JvmField val logger: QueryLogger?)

class NodeMatcher(@JvmField val selector: Selector, @JvmField val options: MatchOptions) {
    /** The first target of the selector from node, or null. */
    fun match(node: Any?, tree: ResultExt, kind: NodeKind, filter: NodeFilter): Any? =
        selector.query(node, tree, kind.config, filter.logger).firstOrNull()
}
