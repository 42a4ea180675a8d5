/*
 * Stand-ins for the pieces of Compose's modifier-node runtime that the first commit's node specs
 * (ListenerNodeSpec, ViewNodeSpec, NodeFactory, TraversablePrefetchStateElement) create and
 * update: the element base (ModifierNodeElement, also under its shortened name v33), the nodes
 * they make, and the invalidation calls. Compose's renderer is not rebuilt: an invalidation only
 * marks the node, which is what these specs decide.
 */
package unnamed

/** Compose's ModifierNodeElement: makes a node of type N and pushes its settings into one. */
abstract class ModifierNodeSpec<N : ModifierNode> {
    abstract fun create(): N

    abstract fun update(node: N)
}

/** The invalidations a node has been marked with (Compose's invalidateSemantics/Measurement/Draw). */
object NodeInvalidation {
    const val SEMANTICS = 1
    const val LAYOUT = 2
    const val DRAW = 4
}

fun markSemanticsDirty(node: ModifierNode) {
    node.dirty = node.dirty or NodeInvalidation.SEMANTICS
}

fun markLayoutDirty(node: ModifierNode) {
    node.dirty = node.dirty or NodeInvalidation.LAYOUT
}

fun markDrawDirty(node: ModifierNode) {
    node.dirty = node.dirty or NodeInvalidation.DRAW
}

/** The node NodeFactory makes: a suspend block and a packed pair of ints. */
class TargetNode : ModifierNode() {
    var target: Target? = null
    var packedValue: Long = 0L
}

/** A clickable-style listener node: who owns it, its config, its handler and whether it is on. */
class ListenerNode(var owner: Owner, var config: LazyHolder2, var handler: Handler, var enabled: Boolean) : ModifierNode() {
    /** How often the node took a new enabled flag. */
    var refreshCount = 0

    fun refresh() {
        refreshCount++
    }
}

/** The owner a listener node reports to. */
interface Owner

/** What a listener node runs. */
fun interface Handler {
    fun handle()
}

/** Compose's TextStyle in the part a text node compares: what changes drawing and what changes layout. */
class NodeStyle(val draw: Any?, val layout: Any?) {
    fun drawsSameAs(other: NodeStyle): Boolean = draw == other.draw
}

/** The key of a text node: its style. */
class NodeKey(val style: NodeStyle) {
    fun layoutsSameAs(other: NodeKey): Boolean = style.layout == other.style.layout
}

/** The font family resolver of a text node. */
interface NodeShape

/** Compose's ParagraphLayoutCache: the settings a text node was laid out with and what it cached. */
class NodeLayoutState {
    var name: String? = null
    var key: NodeKey? = null
    var shape: NodeShape? = null
    var mode: Byte = 0
    var active: Boolean = false
    var level: Int = 0
    var wrapping: Boolean = false
    var version: Long = 0L
    var cachedLayout: Any? = null
    var cachedParagraph: Any? = null
    var cachedDirection: Any? = null
    var cachedWidth: Int = -1
    var cachedHeight: Int = -1
    var lastConstraints: Long = 0L
    var layoutSize: Long = 0L
    var didOverflow: Boolean = false
}

/** Compose's Constraints packing of min/max width and height into one long under the name ViewNodeSpec calls; Constraints.create packs. */
object NodeSize {
    @JvmStatic
    fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = Constraints.create(minWidth, maxWidth, minHeight, maxHeight)
}

/** The hash steps of a Kotlin data class, as ViewNodeSpec combines its fields. */
object HashHelpers {
    @JvmStatic
    fun mixObject(value: Any?, hash: Int, factor: Int): Int = (hash + (value?.hashCode() ?: 0)) * factor

    @JvmStatic
    fun mixInt(value: Int, hash: Int, factor: Int): Int = (hash + value) * factor
}

/**
 * Compose's Modifier.Node under its shortened name: the node itself (m), whether it is attached (z),
 * its child in the chain (r), its kinds (o) and its children's (p), and its layout node.
 */
open class q33 : ModifierNode() {
    @JvmField var m: q33 = this
    @JvmField var z = false
    @JvmField var r: q33? = null
    @JvmField var o = 0
    @JvmField var p = 0
    @JvmField var layoutNode: LayoutNode? = null
}

/** Compose's ModifierNodeElement under its shortened name: d creates the node, e updates it. */
abstract class v33 : ModifierNodeSpec<q33>() {
    abstract fun d(): q33

    abstract fun e(node: q33)

    override fun create(): q33 = d()

    override fun update(node: q33) = e(node)
}

/** The traversable node of a lazy layout that carries its prefetch state (A). */
class hi5 : q33() {
    @JvmField
    var A: LazyLayoutPrefetchState? = null
}
