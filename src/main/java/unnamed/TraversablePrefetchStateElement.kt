/*
 * Carries one prefetch state into an hi5 node, setting it when the node is created in d and on
 * each update in e.
 */
package unnamed

/**
 * Modifier element that hands its prefetch state to the node it creates or updates.
 */
internal class TraversablePrefetchStateElement(val state: LazyLayoutPrefetchState) : v33() {
    override fun d(): q33 {
        return hi5().apply { this.A = state }
    }

    override fun e(node: q33) {
        (node as hi5).A = state
    }

    /**
     * Equality and hashCode both depend only on state, so elements with equal states compare equal
     * and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is TraversablePrefetchStateElement -> false
            state != other.state -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        return "TraversablePrefetchStateModifierElement(prefetchState=$state)"
    }
}
