/* Stand-in for Compose's RecomposeScopeImpl as a slot table holds it: the composition it belongs to, when it has one. */
package unnamed

class ScopeEntry(@JvmField var composition: ComposeUnit?) {
    /** What re-runs its group when it recomposes. */
    @JvmField var updateBlock: Any? = null
}
