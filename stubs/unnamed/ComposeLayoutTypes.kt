/*
 * Stand-ins for the pieces of Compose's layout that the first commit's measure policies and layout
 * modifiers (FlowRowMeasurePolicy, FlowLayoutOverflow, IntrinsicSizeNode, ConstrainedGridLayout,
 * BoundsRect, OffsetCalculator, InnerLookaheadDelegate) implement and call: measurables and scopes, arrangements, flow
 * line breaking, popup positioning, window insets, Constraints, and a layout node's lookahead
 * delegate, measure policy and alignment lines, and SubcomposeLayout's state as StateUpdater sets
 * it. Constraints hold the real packing (Constraints, with the other names handing on); Compose's
 * renderer is not rebuilt, so what only it makes (measurables, scopes, placeables) is an interface
 * or abstract class.
 */
package unnamed

/** Compose's Constraints packed in a long: min and max width, min and max height, 16 bits each (0xffff is Infinity). */
object Constraints {
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        (minWidth.toLong() and 0xffffL) or ((maxWidth.toLong() and 0xffffL) shl 16) or
            ((minHeight.toLong() and 0xffffL) shl 32) or ((maxHeight.toLong() and 0xffffL) shl 48)

    private fun part(constraints: Long, shift: Int): Int =
        ((constraints shr shift) and 0xffffL).toInt().let { if (it == 0xffff) Int.MAX_VALUE else it }

    @JvmStatic fun minWidth(constraints: Long): Int = part(constraints, 0)

    @JvmStatic fun maxWidth(constraints: Long): Int = part(constraints, 16)

    @JvmStatic fun minHeight(constraints: Long): Int = part(constraints, 32)

    @JvmStatic fun maxHeight(constraints: Long): Int = part(constraints, 48)

    @JvmStatic fun constrainWidth(constraints: Long, width: Int): Int = width.coerceIn(minWidth(constraints), maxWidth(constraints))

    @JvmStatic fun constrainHeight(constraints: Long, height: Int): Int = height.coerceIn(minHeight(constraints), maxHeight(constraints))

    /** The other constraints brought within these. */
    @JvmStatic
    fun constrain(constraints: Long, other: Long): Long = create(
        constrainWidth(constraints, minWidth(other)), constrainWidth(constraints, maxWidth(other)),
        constrainHeight(constraints, minHeight(other)), constrainHeight(constraints, maxHeight(other)),
    )
}

/** Constraints' getters under shortened names: f and e tell a fixed width and height. */
object mg0 {
    @JvmStatic fun f(c: Long): Boolean = Constraints.minWidth(c) == Constraints.maxWidth(c)
    @JvmStatic fun e(c: Long): Boolean = Constraints.minHeight(c) == Constraints.maxHeight(c)
    @JvmStatic fun h(c: Long): Int = Constraints.maxWidth(c)
    @JvmStatic fun g(c: Long): Int = Constraints.maxHeight(c)
    @JvmStatic fun j(c: Long): Int = Constraints.minWidth(c)
    @JvmStatic fun i(c: Long): Int = Constraints.minHeight(c)
}

/** Constraints' builders under shortened names. */
object ng0 {
    @JvmStatic fun a(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = Constraints.create(minWidth, maxWidth, minHeight, maxHeight)
    @JvmStatic fun e(constraints: Long, other: Long): Long = Constraints.constrain(constraints, other)
    @JvmStatic fun f(height: Int, constraints: Long): Int = Constraints.constrainHeight(constraints, height)
    @JvmStatic fun g(width: Int, constraints: Long): Int = Constraints.constrainWidth(constraints, width)
}

object MathUtil {
    @JvmStatic fun constrain(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = Constraints.create(minWidth, maxWidth, minHeight, maxHeight)
    @JvmStatic fun merge(constraints: Long, other: Long): Long = Constraints.constrain(constraints, other)
}

object ConstraintUtil {
    /** The width an intrinsic height is asked for: the max width. */
    @JvmStatic fun extent(constraints: Long): Int = Constraints.maxWidth(constraints)
}

object ConstraintsUtil {
    /** Constraints.fitPrioritizingWidth: here the plain constraints, every size fits the packing. */
    @JvmStatic fun createWithDirection(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = Constraints.create(minWidth, maxWidth, minHeight, maxHeight)
}

/** Constraints' companion. */
interface ConstraintsHolder

object ConstraintsDefaults : ConstraintsHolder

object MapUtil {
    @JvmField val EMPTY: Map<Any?, Any?> = emptyMap()

    /** A map's entries as a list. */
    @JvmStatic
    fun toEntryList(map: Map<*, *>): List<Map.Entry<*, *>> = map.entries.toList()
}

object Preconditions {
    @JvmStatic fun require(message: String): Nothing = throw IllegalArgumentException(message)
}

/** Compose's Dp helpers: equality and text of a Dp value. */
object DpSize {
    @JvmStatic fun compare(a: Float, b: Float): Boolean = a.compareTo(b) == 0

    @JvmStatic fun format(value: Float): String = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"
}

/** Compose's IntrinsicMeasureScope: a density with a layout direction. */
interface IntrinsicMeasureScope : DensityProvider {
    fun getLayoutDirection(): LayoutDirectionMode
}

/** Compose's Measurable: its intrinsic sizes, its sizes along a flow's axes, and measure. */
interface IntrinsicMeasurable {
    fun minSize(width: Int): Int
    fun maxSize(width: Int): Int
    fun minIntrinsicWidth(height: Int): Int
    fun maxIntrinsicWidth(height: Int): Int
    fun getMinIntrinsicMainAxisSize(): Int
    fun getMaxIntrinsicMainAxisSize(): Int
    fun measure(constraints: Long): PlaceableResult
}

/** Compose's Placeable: its measured size. */
abstract class PlaceableResult(@JvmField val width: Int, @JvmField val height: Int)

/** Places a measured placeable (kind 2: at the origin); placing is the renderer's. */
class PlaceableLambda(@JvmField val placeable: PlaceableResult, @JvmField val kind: Byte) : cg1 {
    override fun G(argument: Any?): Any? = kotlin.Unit
}

enum class IntrinsicSize { Min, Max }

/** Compose's LayoutModifierNode. */
abstract class LayoutModifierNode : ModifierNode()

/** Compose's LayoutModifier. */
interface LayoutModifier {
    fun minIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int
    fun maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int
    fun minIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int
    fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int
    fun measure(scope: LayoutScope, measurable: IntrinsicMeasurable, constraints: Long): MeasureResult
}

/** Compose's LayoutModifierNode under its shortened name: L, w, c and i are the intrinsics, d0 measures. */
interface of2 {
    fun L(scope: vo2, measurable: r13, height: Int): Int
    fun w(scope: vo2, measurable: r13, width: Int): Int
    fun c(scope: vo2, measurable: r13, height: Int): Int
    fun i(scope: vo2, measurable: r13, width: Int): Int
    fun d0(scope: y13, measurable: r13, constraints: Long): x13
}

/** Compose's MeasureScope under its shortened name: K is roundToPx, V is layout. */
interface y13 : DensityProvider {
    fun K(dp: Float): Int
    fun V(width: Int, height: Int, alignmentLines: Map<*, *>, placement: cg1): x13
}

/** Compose's LookaheadCapablePlaceable: A tells whether it places for alignment. */
abstract class vo2 : y13 {
    @JvmField var A = false
}

/** Compose's Measurable under its shortened name: D, M, L and d are its intrinsics, c measures. */
interface r13 {
    fun D(height: Int): Int
    fun M(width: Int): Int
    fun L(height: Int): Int
    fun d(width: Int): Int
    fun c(constraints: Long): im3
}

/** Compose's MeasureResult under its shortened name. */
interface x13 : MeasureResult

/** Compose's Placeable under its shortened name: its width (m) and height (n). */
abstract class im3 {
    @JvmField var m = 0
    @JvmField var n = 0
}

/** Places a placeable (kind 6: placeRelative at the origin); placing is the renderer's. */
class ra(@JvmField val placeable: im3, @JvmField val kind: Byte) : cg1 {
    override fun G(argument: Any?): Any? = kotlin.Unit
}

/** Compose's FlowLineMeasurePolicy. */
interface MeasurePolicy {
    fun placeHorizontally(totalWidth: Int, sizes: IntArray, outPositions: IntArray, scope: LayoutScope)
    fun childConstraints(width: Int, index: Int, totalHeight: Int, crossAxis: Boolean): Long
    fun minIntrinsicMainAxisSize(measurable: IntrinsicMeasurable): Int
    fun maxIntrinsicMainAxisSize(measurable: IntrinsicMeasurable): Int
    fun measure(
        measurables: Array<IntrinsicMeasurable>, scope: LayoutScope, intParams: IntArray, width: Int, height: Int,
        extraParams: IntArray, lineIndex: Int, startIndex: Int, endIndex: Int,
    ): MeasureResult
}

/** Compose's Arrangement.Horizontal. */
interface HorizontalArrangement {
    fun arrange(density: DensityProvider, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirectionMode, outPositions: IntArray)
}

/** Compose's Arrangement.Vertical. */
interface VerticalArrangement

/** A flow's cross-axis alignment. */
class CrossAxisAlignment(@JvmField val alignment: Any?)

/** A flow's measure pass and placement; placing is the renderer's. */
class FlowMeasureContext(
    @JvmField val extraParams: IntArray, @JvmField val lineIndex: Int, @JvmField val startIndex: Int, @JvmField val endIndex: Int,
    @JvmField val measurables: Array<IntrinsicMeasurable>, @JvmField val policy: FlowRowMeasurePolicy, @JvmField val height: Int,
    @JvmField val layoutDirection: LayoutDirectionMode, @JvmField val intParams: IntArray,
) : cg1 {
    override fun G(argument: Any?): Any? = kotlin.Unit
}

/** Compose's IntIntPair: first in the high 32 bits, second in the low. */
class PackedSize(@JvmField val packed: Long) {
    val first: Int get() = (packed shr 32).toInt()

    companion object {
        @JvmStatic fun pack(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)
    }
}

/** A flow item's sizes along the line (main) and across it (cross). */
interface MeasurableItem {
    fun mainAxisSize(crossSize: Int): Int
    fun crossAxisSize(mainSize: Int): Int
}

interface Placeable : MeasurableItem

/** Whether an item ends its line (placed) and whether that line is the last. */
class FlowStep(@JvmField val placed: Boolean, @JvmField val lastLine: Boolean)

/** Compose's FlowLayoutBuildingBlocks: line breaking with no limits on items or lines. */
class FlowLayoutState(@JvmField val overflow: FlowLayoutOverflow, @JvmField val constraints: Long, @JvmField val crossSpacing: Int, @JvmField val mainSpacing: Int) {
    /** An item ends its line when no item follows it or the next one (first of next) does not fit the room left (first of left). */
    fun computeStep(hasNext: Boolean, itemsInLine: Int, left: Long, next: PackedSize?, lineIndex: Int, used: Int, lineSize: Int, wrapping: Boolean, ellipsis: Boolean): FlowStep {
        if (next == null) return FlowStep(true, true)
        return FlowStep(itemsInLine > 0 && next.first > PackedSize(left).first, false)
    }

    /** A line's end: with Clip overflow there is no indicator to place. */
    fun place(step: FlowStep, hasNext: Boolean, lineIndex: Int, used: Int, left: Int, itemsInLine: Int) {
    }
}

enum class OverflowType { Visible, Clip, ExpandIndicator, ExpandOrCollapseIndicator }

enum class Orientation { Vertical, Horizontal }

/** A measured overflow indicator's size. */
class OverflowItem(@JvmField val size: Long) {
    companion object {
        @JvmStatic fun pack(main: Int, cross: Int): Long = PackedSize.pack(main, cross)
    }
}

/** Compose's WindowInsets: its edges. */
interface ByteSizeMeasurer {
    fun getLeft(density: DensityProvider, layoutDirection: LayoutDirectionMode): Int
    fun getTop(density: DensityProvider): Int
    fun getRight(density: DensityProvider, layoutDirection: LayoutDirectionMode): Int
    fun getBottom(density: DensityProvider): Int
}

/** Compose's InsetsValues. */
class IntBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    override fun equals(other: Any?) = other is IntBounds && other.left == left && other.top == top && other.right == right && other.bottom == bottom

    override fun hashCode() = ((left * 31 + top) * 31 + right) * 31 + bottom
}

/** Compose's PopupPositionProvider. */
interface PopupPositioner

/** A dropdown's position provider: its mode and vertical offset, and its placements (packed x high, y low). */
abstract class AnchoredPositioner(@JvmField val mode: Byte, @JvmField val verticalOffset: Int) : PopupPositioner {
    abstract fun positionLeft(anchor: PixelRect, size: Long): Long
    abstract fun positionRight(anchor: PixelRect, size: Long, window: Long): Long
    abstract fun positionDefault(anchor: PixelRect, size: Long, window: Long): Long
}

/** Compose's LookaheadDelegate: the lookahead placeable of a coordinator (G), its alignment-line positions (L), its constraints (W) and measure result (x0). */
abstract class xo2(@JvmField val G: v93) : im3() {
    @JvmField val L = AlignmentPositions()
    @JvmField var constraints = 0L
    @JvmField var result: x13? = null

    fun W(constraints: Long) {
        this.constraints = constraints
    }

    fun x0(result: x13) {
        this.result = result
    }

    abstract fun d(height: Int): Int
    abstract fun D(height: Int): Int
    abstract fun L(width: Int): Int
    abstract fun M(width: Int): Int
    abstract fun c(constraints: Long): im3
    abstract fun Z(line: e9): Int
    abstract fun u0()
}

/** Compose's AlignmentLine. */
abstract class e9

/** The measured positions of alignment lines: g records one. */
class AlignmentPositions : HashMap<e9, Int>() {
    fun g(position: Int, line: e9) {
        put(line, position)
    }
}

/** Compose's MeasurePolicy of a layout node: its intrinsics (a, i, b, g) over the children, and f measures. */
interface w13 {
    fun a(scope: v93, children: List<*>, height: Int): Int
    fun i(scope: v93, children: List<*>, height: Int): Int
    fun b(scope: v93, children: List<*>, width: Int): Int
    fun g(scope: v93, children: List<*>, width: Int): Int
    fun f(scope: xo2, children: List<*>, constraints: Long): x13
}

/** Compose's IntrinsicsPolicy of a layout node (n): U is the node's measure policy. */
class IntrinsicsPolicy(@JvmField val n: Any?) {
    fun U(): w13 = (n as LayoutNode).I ?: throw IllegalStateException("no measure policy")
}

/** Compose's NodeChain: its outer coordinator (e), its head node and its tail (parent). */
open class NodeChain(@JvmField var e: Any?) {
    @JvmField var node: Any? = null
    @JvmField var parent: Any? = null
    @JvmField var outer: Any? = null
}

/** Compose's LayoutNode.UsageByParent. */
enum class uf2 { InMeasureBlock, InLayoutBlock, NotUsed }

/** Compose's LayoutNode.LayoutState. */
enum class sf2 { Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle }

/** Compose's alignment lines of a pass: whether they are queried during measure (b), by it (c) or after (d), and their positions (f). */
class xf2 {
    @JvmField var b = false
    @JvmField var c = false
    @JvmField var d = false
    @JvmField val f = HashMap<e9, Int>()
}

/** Compose's SubcomposeLayoutState: its slot reuse policy and the subcompositions state of the root it is set on. */
class SubcomposeLayoutState(@JvmField val spec: SlotReusePolicy?) {
    @JvmField var state: PageState? = null

    fun getPageState(): PageState = state ?: throw IllegalStateException("SubcomposeLayoutState is not attached to SubcomposeLayout")
}

/** Compose's SubcomposeSlotReusePolicy. */
interface SlotReusePolicy

/** Compose's CompositionContext. */
abstract class CompositionContext

/**
 * Compose's LayoutNodeSubcompositionsState of a root (mode): its reuse policy (spec), composition
 * context (handler) and intermediate-measure title; refresh checks its slots against the root's
 * children, reload marks the active slots reusable.
 */
class PageState(@JvmField val mode: Page, @JvmField var spec: SlotReusePolicy?) {
    @JvmField var handler: CompositionContext? = null
    @JvmField var title: String? = null
    @JvmField var reusableSlots = 0

    /** The slots follow the root's children: the nodes here have no children to compare. */
    fun refresh() {}

    fun reload(deactivate: Boolean) {
        reusableSlots++
    }
}

/** The measure policy a subcompose layout measures its slots with (its block). */
class PageAction(@JvmField val state: PageState, @JvmField val block: SuspendFunction2, @JvmField val title: String?)
