/*
 * Stand-ins for the bundled-library pieces ComposeHelpers' helpers reach under shortened names, with
 * the members they call: Compose's slot table reader and writer (ox4, sx4) with the collector of a
 * group's levels (xd0, e74), its modifier nodes, focus targets and coordinators (FocusTargetNode's F0 state,
 * c73, po0, v93, hm0), kotlin-reflect's callables, parameters, names and metadata extensions,
 * kotlinx.serialization's JSON write modes (ok2), and Kotlin's empty context (iz0) and context-plus
 * step (q). Compose's renderer and kotlin-reflect's descriptors are not rebuilt: types that only
 * they make are interfaces or abstract classes here.
 */
package unnamed

import java.lang.reflect.Method

/** A value ComposeHelpers keeps as its default instance. */
class fs0

/** A marker ComposeHelpers keeps, told apart by its kind. */
class jf(@JvmField val kind: Byte)

/** kotlinx.coroutines' Symbol: a named marker (NONE, PENDING). */
class yy0(@JvmField val name: String, @JvmField val kind: Byte) {
    override fun toString(): String = name
}

/** Compose's SlotWriter (SlotTableWriter) under the members other files call: its groups (b, five ints each), current parent (v) and slot (i), whether it is closed (w), its source information (s). */
abstract class sx4 : SlotTableWriter() {
    @JvmField var w = false
    @JvmField var v = -1
    @JvmField var i = 0
    @JvmField var b = IntArray(0)
    @JvmField var s: ix1? = null

    abstract fun o(): Int
    abstract fun D(groups: IntArray, index: Int): Int
    abstract fun M(groups: IntArray, address: Int): Int
    abstract fun q(group: Int): Int
    abstract fun r(group: Int): Int
    abstract fun s(group: Int): Any?
    abstract fun N(group: Int): Any?
    abstract fun b(group: Int): Any?
}

/** Compose's SlotReader: its groups (b) and table (a). */
abstract class ox4 {
    @JvmField var b = IntArray(0)
    @JvmField var a: SlotTable? = null

    abstract fun j(group: Int): Boolean
    abstract fun i(group: Int): Int
    abstract fun p(groups: IntArray, group: Int): Any?
    abstract fun h(group: Int, index: Int): Any?
    abstract fun d(group: Int): Boolean
    abstract fun q(group: Int): Int
    abstract fun a(group: Int): nh1
    abstract fun k(group: Int): Boolean
}

/** Collects one entry per level of a group (h): its key, node, data and the anchor before it. */
abstract class xd0 {
    @JvmField val m = ArrayList<Any?>()

    abstract fun h(key: Int, node: Any?, data: Any?, previous: Any?)
}

/** The collector of a slot reader's or writer's group levels. */
class e74(@JvmField val source: Any) : xd0() {
    override fun h(key: Int, node: Any?, data: Any?, previous: Any?) {
        m.add(listOf(key, node, data, previous))
    }
}

/** Compose's IntObjectMap: b gets a key's value. */
class ix1 {
    @JvmField val values = HashMap<Int, Any?>()

    fun b(key: Int): Any? = values[key]
}

/** A group's source information: b is its data offset. */
class j63(@JvmField var b: Int)

/** Compose's Anchor (SlotAnchor) under the name other files give it. */
class nh1(location: Int) : SlotAnchor(location)

/** Compose's Composition. */
interface re0

/** A value remembered in a slot. */
interface yb4

/** Compose's RecomposeScope: the composition it belongs to (m). */
open class ph1(@JvmField var m: re0?) : yb4

/** A remembered value wrapped in a slot (a). */
class wh1(@JvmField val a: yb4?)

/** Compose's composition-data markers. */
object ke0 {
    @JvmField val e = Any()
}

/** Kotlin's EmptyCoroutineContext. */
object iz0 {
    @JvmField val m: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}

/** Kotlin's two-argument lambdas, told apart by kind: 26 is CoroutineContext.plus's step, adding an element to a context. */
class q(@JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = when (kind.toInt()) {
        26 -> (first as kotlin.coroutines.CoroutineContext) + (second as kotlin.coroutines.CoroutineContext.Element)
        else -> throw IllegalArgumentException("no function of kind $kind")
    }
}

/** kotlinx.serialization's JSON WriteMode. */
enum class ok2 { OBJ, LIST, MAP, POLY_OBJ }

/** androidx.core's op package name of a context (API 29). */
object sl {
    @JvmStatic
    fun b(context: android.content.Context): String = context.opPackageName
}

/** kotlin-reflect's declaration container. */
interface e82 : CallableOwner

/** kotlin-reflect's class as a container: q tells whether it is a companion object. */
interface s72 : e82 {
    fun q(): Boolean
}

/** kotlin-reflect's callable: its container (I), whether it takes its class's instance, whether it is top-level. */
interface tc2 {
    fun I(): e82
    fun hasInstanceReceiver(): Boolean
}

/** kotlin-reflect's declaration that may be top-level. */
interface na4 {
    fun isTopLevel(): Boolean
}

/** kotlin-reflect's Kotlin type. */
interface tb2

/** kotlin-reflect's type resolver of a callable's parameters. */
interface sk5

object ka4 {
    @JvmStatic
    fun F(callable: tc2): Boolean = callable.hasInstanceReceiver()

    /** Compose's RoundRect.isSimple: one radius, round, at every corner. */
    @JvmStatic
    fun I(rect: RoundRect): Boolean = rect.topLeftRadius == rect.topRightRadius && rect.topRightRadius == rect.bottomRightRadius &&
        rect.bottomRightRadius == rect.bottomLeftRadius && (rect.topLeftRadius shr 32).toInt() == rect.topLeftRadius.toInt()
}

object e40 {
    @JvmStatic
    fun K(declaration: na4): Boolean = declaration.isTopLevel()
}

/** kotlin-reflect's parameter kinds. */
enum class v82 { INSTANCE, CONTEXT, EXTENSION_RECEIVER, VALUE }

/** A receiver or value parameter of a callable's metadata: its name, index and type (c). */
class xb2(@JvmField val name: String, @JvmField val index: Int) {
    @JvmField var c: tb2? = null
}

/** kotlin-reflect's KParameter of a callable. */
class gd2(@JvmField val callable: tc2, @JvmField val parameter: xb2, @JvmField val index: Int, @JvmField val kind: v82, @JvmField val types: sk5)

/** kotlin-reflect's instance parameter of a member callable. */
class yw1(@JvmField val callable: tc2, @JvmField val owner: kotlin.reflect.KClass<*>)

/** Kotlin's list builder: a gives its size. */
class hm2 : ArrayList<Any?>() {
    fun a(): Int = size
}

/** kotlin-reflect's Name: an identifier, or a special name (n) such as <this>. */
class t73(private val value: String, @JvmField val n: Boolean) {
    @JvmField val m = value

    fun b(): String = value

    fun c(): String {
        check(!n) { "not an identifier: $value" }
        return value
    }

    override fun toString(): String = value

    override fun equals(other: Any?) = other is t73 && other.value == value && other.n == n

    override fun hashCode() = value.hashCode()

    companion object {
        @JvmStatic
        fun e(identifier: String): t73 = t73(identifier, false)

        @JvmStatic
        fun f(name: String): Boolean = name.isNotEmpty() && !name.startsWith('<') && name.none { it in ".;[]/<>:\\" }
    }
}

/** kotlin-reflect's special names: d is the name of an extension receiver. */
object t15 {
    @JvmField val d = t73("<this>", true)
}

/** Kotlin's IntProgression. */
class nx1(private val first: Int, private val last: Int, private val step: Int) : Iterable<Int> {
    override fun iterator(): Iterator<Int> = mx1(first, last, step)
}

/** Kotlin's IntProgressionIterator: o tells whether a next value is left. */
class mx1(first: Int, private val last: Int, private val step: Int) : Iterator<Int> {
    private var next = first
    @JvmField var o = if (step > 0) first <= last else first >= last

    override fun hasNext(): Boolean = o

    override fun next(): Int {
        val value = next
        if (value == last) o = false else next += step
        return value
    }
}

/** The metadata of a class (fb2.s), constructor (jb2.f), function (pb2.l) and property (rb2.p): its extensions. */
class fb2 { @JvmField var s: Map<nb2, Any?> = emptyMap() }

class jb2 { @JvmField var f: Map<nb2, Any?> = emptyMap() }

class pb2 { @JvmField var l: Map<nb2, Any?> = emptyMap() }

class rb2 { @JvmField var p: Map<nb2, Any?> = emptyMap() }

/** The JVM signature extensions of a class (l52.c), constructor (n52.b), function (r52.b) and property (h62.f). */
class l52 { companion object { @JvmField val c = nb2(l52::class) } }

class n52 { companion object { @JvmField val b = nb2(n52::class) } }

class r52 { companion object { @JvmField val b = nb2(r52::class) } }

class h62 { companion object { @JvmField val f = nb2(h62::class) } }

/** kotlin-reflect's callable member: its name, its value parameters (k0), the members it overrides (t, set by Y). */
interface m20 {
    fun getName(): Any?
    fun k0(): List<*>
    fun t(): Collection<*>
    fun Y(overridden: Collection<*>)
    fun signature(): Any?
    fun isOverridable(): Boolean
}

/** kotlin-reflect's tables of built-in member names and signatures, not rebuilt: empty. */
object sy {
    @JvmField val d: Set<Any?> = emptySet()
    @JvmField val c: Collection<Any?> = emptyList()
}

object or0 {
    @JvmStatic
    fun c(member: m20): Any? = member.signature()
}

object fc2 {
    @JvmStatic
    fun z(member: m20): Boolean = member.isOverridable()
}

/** Compose's DelegatableNode. */
interface mo0

/** Compose's DelegatingNode: its first delegate (B). */
open class po0 : q33() {
    @JvmField var B: q33? = null
}

/** Compose's FocusStateImpl. */
enum class FocusStateImpl { Active, ActiveParent, Captured, Inactive }

/** Compose's FocusOwner (FocusOwner) under its shortened name: f gives the active focus target. */
open class ad1(rootFocus: Any?) : FocusOwner(rootFocus) {
    fun f(): FocusTargetNode? = activeTarget as FocusTargetNode?
}

/** Compose's Owner, the root a layout node is attached to (a listener's owner is Owner): its focus owner and its RectManager. */
interface ComposeOwner {
    fun getFocusOwner(): Any?

    fun getRectManager(): RectRegistry
}

/** Compose's LayoutCoordinates: I tells whether they are attached. */
interface jf2 {
    fun I(): Boolean
}

/** Compose's NodeCoordinator (LayoutPoint) under its shortened name: its layout node (G), as coordinates. */
abstract class v93(size: Long) : LayoutPoint(size), jf2 {
    @JvmField var G: LayoutNode? = null
    /** Its lookahead delegate. */
    @JvmField var n0: vo2? = null
    @JvmField var attached = false

    override fun I(): Boolean = attached
}

/** Compose's MutableVector (ElementVector) of nodes under its shortened name: b adds, k removes at an index, o is the size. */
class c73(content: Array<Any?>) : ElementVector(content) {
    @JvmField var o = 0

    fun b(item: Any?) {
        if (o == content.size) content = content.copyOf(maxOf(16, o * 2))
        content[o++] = item
    }

    fun k(index: Int): Any? {
        val item = content[index]
        System.arraycopy(content, index + 1, content, index, o - index - 1)
        content[--o] = null
        return item
    }
}

/** Compose's node helpers: the owner (H) and layout node (F) of a node, its layout children (a), the next of a stack (A). */
object hm0 {
    @JvmStatic
    fun F(node: mo0): LayoutNode = (node as q33).layoutNode ?: throw IllegalStateException("The node is not attached to a layout node")

    @JvmStatic
    fun H(node: q33): ComposeOwner = zf2.a(F(node as mo0)) as ComposeOwner

    /** Adds the heads of a node's layout children: the nodes here have no layout tree, so none. */
    @JvmStatic
    fun a(stack: c73, node: q33) {
    }

    @JvmStatic
    fun A(stack: c73?): q33? = if (stack == null || stack.o == 0) null else stack.k(stack.o - 1) as q33?
}

/** Compose's requireOwner of a layout node. */
object zf2 {
    @JvmStatic
    fun a(layoutNode: LayoutNode): Any = layoutNode.owner ?: throw IllegalStateException("The layout node is not attached to an owner")
}

/** Compose's precondition failure. */
object bv1 {
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}

/** Compose's AndroidComposeView statics: the reflected accessibility-id getter (a1), SystemProperties and its getBoolean (U0, V0). */
object xa {
    @JvmField var a1: Method? = null
    @JvmField var U0: Class<*>? = null
    @JvmField var V0: Method? = null
}
