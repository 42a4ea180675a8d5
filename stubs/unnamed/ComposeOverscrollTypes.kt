/*
 * Stand-ins for the pieces of Compose's overscroll that OverscrollScrollScope (its applyToScroll) drives: the edge
 * effects of the four sides over Android's EdgeEffect (sx0, ak1), the overscroll effect (dc, made
 * by the renderer, so abstract), packed Offset arithmetic (nc3), Size.isEmpty (ix4) and the
 * user-input scroll source (me); and the pieces of Compose's rect-change callbacks that RenderNode
 * schedules and unlinks: nodes, coordinators, pending draws, the callback index and RectManager.
 */
package unnamed

import android.content.Context
import android.widget.EdgeEffect

/** Compose's EdgeEffectWrapper: the left (f), right (g), top (d) and bottom (e) effects, made on first use by c, d, e and b. */
class sx0(private val context: Context) {
    @JvmField var f: EdgeEffect? = null
    @JvmField var g: EdgeEffect? = null
    @JvmField var d: EdgeEffect? = null
    @JvmField var e: EdgeEffect? = null

    fun c(): EdgeEffect = f ?: EdgeEffect(context).also { f = it }

    fun d(): EdgeEffect = g ?: EdgeEffect(context).also { g = it }

    fun e(): EdgeEffect = d ?: EdgeEffect(context).also { d = it }

    fun b(): EdgeEffect = e ?: EdgeEffect(context).also { e = it }

    companion object {
        /** Whether an effect is stretched. */
        @JvmStatic
        fun g(effect: EdgeEffect?): Boolean = effect != null && effect.distance != 0f

        /** Whether an effect still animates. */
        @JvmStatic
        fun f(effect: EdgeEffect?): Boolean = effect != null && !effect.isFinished
    }
}

/** An edge effect that releases once pulled (b) past its threshold (a). */
class ak1(context: Context) : EdgeEffect(context) {
    @JvmField var a = 0f
    @JvmField var b = 0f
}

/**
 * Compose's AndroidEdgeEffectOverscrollEffect: its edges (c), container size (g), whether a scroll
 * cycle runs (f); g, h, i and f pull the left, right, top and bottom edges by a packed delta, a
 * releases them, d invalidates the drawing.
 */
abstract class dc(@JvmField val c: sx0) {
    @JvmField var g = 0L
    @JvmField var f = false

    abstract fun g(delta: Long): Float
    abstract fun h(delta: Long): Float
    abstract fun i(delta: Long): Float
    abstract fun f(delta: Long): Float
    abstract fun a()
    abstract fun d()
}

/** Compose's Offset (FloatBox) under its shortened name: a is the packed value as OverscrollScrollScope reads it; f scales, b compares, d subtracts, e adds. */
class nc3(@JvmField val a: Long) : FloatBox(a) {
    companion object {
        private fun x(o: Long) = Float.fromBits((o shr 32).toInt())
        private fun y(o: Long) = Float.fromBits(o.toInt())
        private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        @JvmStatic fun f(o: Long, factor: Float): Long = pack(x(o) * factor, y(o) * factor)
        @JvmStatic fun b(o: Long, other: Long): Boolean = o == other
        @JvmStatic fun d(o: Long, other: Long): Long = pack(x(o) - x(other), y(o) - y(other))
        @JvmStatic fun e(o: Long, other: Long): Long = pack(x(o) + x(other), y(o) + y(other))
    }
}

object ix4 {
    /** Size.isEmpty: no width or no height (packed floats, width high). */
    @JvmStatic
    fun c(size: Long): Boolean = Float.fromBits((size shr 32).toInt()) <= 0f || Float.fromBits(size.toInt()) <= 0f
}

object me {
    /** NestedScrollSource.UserInput. */
    @JvmField val a = 1
}

/** Compose's Modifier.Node as a rect-change callback holds it: its node, layout node (page) and coordinator. */
open class Layer : ModifierNode() {
    @JvmField var node: Any? = this
    @JvmField var page: Page? = null
    @JvmField var coordinator: LayoutPoint? = null
}

/** Compose's NodeCoordinator as a rect-change callback reads it: its size and the mapping of an offset into another's space. */
abstract class LayoutPoint(@JvmField val size: Long) {
    abstract fun transform(source: LayoutPoint, offset: Long): nc3
}

/** A callback's pending draw: where and what, in which frame, for which node. */
class ScheduledDraw(
    @JvmField val offset: Long, @JvmField val size: Long, @JvmField val startX: Long, @JvmField val startY: Long,
    @JvmField val frame: Long, @JvmField val radii: FloatArray?, @JvmField val layer: Layer,
)

/** Where a node's scheduled draws go. */
fun interface DrawDispatcher {
    fun dispatch(draw: ScheduledDraw)
}

/** Compose's MutableIntObjectMap of callback chains: keys and values by slot; indexOf gives a key's slot, taking a new one for a new key. */
class NodeIndex {
    @JvmField var keys = IntArray(0)
    @JvmField var values = arrayOfNulls<Any?>(0)

    fun get(key: Int): Any? = keys.indexOf(key).let { if (it < 0) null else values[it] }

    fun indexOf(key: Int): Int {
        val found = keys.indexOf(key)
        if (found >= 0) return found
        keys += key
        values = values.copyOf(keys.size)
        return keys.size - 1
    }
}

/** Compose's RectManager's callbacks: the frame, the chains by node id and the list of the rest. */
class RenderTree {
    @JvmField var frameId = 0L
    @JvmField val index = NodeIndex()
    @JvmField var head: RenderNode? = null
}

/** A packed bit table (data is a long array). */
class BitTable(@JvmField var data: Any?)

/** Compose's RectManager: the rect flags of each layout node (three longs each from indexOf). */
abstract class RectRegistry(@JvmField val bits: BitTable) {
    abstract fun indexOf(page: Page): Int
}

/** Compose's requireOwner of a layout node, as a rect-change callback reaches its Owner (ComposeOwner). */
object PageOwners {
    @JvmStatic
    fun ownerOf(page: Page): ComposeOwner = page.owner ?: throw IllegalStateException("LayoutNode should be attached to an owner")
}
