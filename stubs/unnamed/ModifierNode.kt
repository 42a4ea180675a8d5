/*
 * Stand-in for Compose's Modifier.Node: a node of the modifier chain, attached while it is in a
 * layout; dirty holds the invalidations it has been marked with (see NodeInvalidation).
 */
package unnamed

open class ModifierNode {
    @JvmField var isAttached: Boolean = false

    /** isAttached under the name Kotlin callers read. */
    var attached: Boolean
        get() = isAttached
        set(value) {
            isAttached = value
        }
    var dirty: Int = 0

    open fun onReset() {}

    /** Whether reads in its draw invalidate it by themselves. */
    open fun isAutoInvalidated(): Boolean = true
}
