/*
 * Stand-in for Compose's TextStringSimpleNode as ViewNodeSpec creates and updates it: the text
 * (name), its style key, font resolver (shape), overflow mode, soft wrap, max lines (level) and
 * whether it is active, with the layout cache it keeps.
 */
package unnamed

class ViewNode : ModifierNode() {
    var name: String = ""
    lateinit var key: NodeKey
    var shape: NodeShape? = null
    var mode: Byte = 0
    var active: Boolean = false
    var level: Int = 0
    var wrapping: Boolean = false
    var substitution: Any? = null
    var lastLayout: Any? = null
    private var layout: NodeLayoutState? = null

    /** The node's layout cache, made on first use. */
    fun layoutState(): NodeLayoutState = layout ?: NodeLayoutState().also { layout = it }
}
