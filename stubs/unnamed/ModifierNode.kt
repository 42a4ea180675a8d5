/*
 * Stand-in for Compose's Modifier.Node: a node of the modifier chain, attached while it is in a
 * layout; dirty holds the invalidations it has been marked with (see NodeInvalidation).
 */
package unnamed

open class ModifierNode {
    var attached: Boolean = false
    var dirty: Int = 0
}
