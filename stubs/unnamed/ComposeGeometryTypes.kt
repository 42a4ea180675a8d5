/*
 * Stand-ins for the pieces of Compose's geometry, outlines and drawing that RoundRect, ShapeKind,
 * LayoutRectProvider and BackgroundModifierNode use: a rounded rectangle built from one corner
 * radius, CornerRadius (two floats packed in a long), float text to one decimal, outlines and paths
 * (over Android's Path), the density a shape converts dp with, colours, and the draw scopes and
 * node kinds of a drawing modifier. Compose's renderer is not rebuilt: the draw scopes it makes
 * are abstract; a paint and a canvas hand on to Android's. Beside them, in the same merged
 * CallableUtils, Room's transaction run on the app's database.
 */
package unnamed

object CallableUtils {
    /** Compose's RoundRect(left, top, right, bottom, cornerRadius): one radius for every corner. */
    @JvmStatic
    fun create(left: Float, top: Float, right: Float, bottom: Float, radius: Long): RoundRect =
        RoundRect(left, top, right, bottom, radius, radius, radius, radius)

    /**
     * Room's run of a block on a connection to the app's database in a transaction, as the suspend
     * function whose frame is ContinuationImpl4: the frame keeps the connection while the block runs.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun execute(block: Any?, continuation: Continuation2?): Any? {
        val frame = if (continuation is ContinuationImpl4 && continuation.label and Int.MIN_VALUE != 0) {
            continuation.also { it.label -= Int.MIN_VALUE }
        } else {
            ContinuationImpl4(continuation)
        }
        when (frame.label) {
            0 -> {
                CoroutineUtil.throwOnFailure(frame.result)
                val body = block as suspend (androidx.sqlite.SQLiteConnection) -> Any?
                frame.label = 1
                return ResultHolder.runInTransaction(frame, { frame.database = it; body(it) }, AppContainer.appDb(), false, true)
            }
            1 -> {
                CoroutineUtil.throwOnFailure(frame.result)
                frame.database = null
                return frame.result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /** kotlin-reflect's built-ins fragment of a package, read from its stream. */
    @JvmStatic
    fun createFragment(packageName: QualifiedName, storageManager: StorageManager, module: ModuleRef?, input: java.io.InputStream) =
        BuiltInsFragment(packageName, storageManager, module, input.use { it.readBytes() })
}

/** Compose's CornerRadius: x in the high 32 bits, y in the low, as float bits. */
object PackedFloatUtil {
    @JvmStatic
    fun equals(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun toString(radius: Long): String {
        val x = FloatFormat.format(Float.fromBits((radius shr 32).toInt()))
        val y = FloatFormat.format(Float.fromBits(radius.toInt()))
        return if (x == y) "CornerRadius.circular($x)" else "CornerRadius.elliptical($x, $y)"
    }
}

/** Compose's toStringAsFixed(1). */
object FloatFormat {
    @JvmStatic
    fun format(value: Float): String = String.format(java.util.Locale.ROOT, "%.1f", value)
}

/** Compose's Outline.Rectangle. */
class RectOutline(@JvmField val rect: Rect) : ActiveCheckKt() {
    init {
        bounds = rect
    }
}

/** The density a shape converts dp with (DensityProvider's toPx). */
interface ContinuationLike : DensityProvider

/** Compose's Path over an Android one. */
open class OutlinePath {
    @JvmField val path = android.graphics.Path()
}

/** The Path of a rounded outline under its shortened name: a adds a rounded rectangle to it. */
class te : OutlinePath() {
    companion object {
        @JvmStatic
        fun a(path: te, rect: RoundRect) {
            val radii = longArrayOf(rect.topLeftRadius, rect.topRightRadius, rect.bottomRightRadius, rect.bottomLeftRadius)
                .flatMap { listOf(Float.fromBits((it shr 32).toInt()), Float.fromBits(it.toInt())) }.toFloatArray()
            path.path.addRoundRect(android.graphics.RectF(rect.left, rect.top, rect.right, rect.bottom), radii, android.graphics.Path.Direction.CCW)
        }
    }
}

/** Compose's Path() under its shortened name. */
object ue {
    @JvmStatic
    fun a(): te = te()
}

/** Compose's Outline.Generic: a path. */
class PathOutline(@JvmField val path: OutlinePath) : ActiveCheckKt()

/** Compose's Fill draw style. */
class FillStyle private constructor() {
    companion object {
        @JvmField val DEFAULT = FillStyle()
    }
}

object ShapeDefaults {
    /** Compose's RectangleShape. */
    @JvmField val RECTANGLE: Shape = ShapeKind(2.toByte())
}

object ColorConstants {
    /** Compose's Color.Unspecified. */
    const val UNSPECIFIED = 16L
}

object LongCompare {
    @JvmStatic fun equal(a: Long, b: Long): Boolean = a == b
}

object RectUtil {
    /** A Rect's size, packed floats (width high, height low). */
    @JvmStatic fun sizeOf(rect: Rect): Long =
        ((rect.right - rect.left).toRawBits().toLong() shl 32) or ((rect.bottom - rect.top).toRawBits().toLong() and 0xffffffffL)
}

/** Compose's ContentDrawScope: the draw scope of a node over its content, made by the renderer. */
abstract class ContentDrawer(@JvmField val canvasScope: CanvasPainter) {
    abstract fun getLayoutDirection(): LayoutDirectionMode

    abstract fun drawRectangle(mask: Int, color: Long, topLeft: Long, size: Long)

    abstract fun drawPath(path: OutlinePath, color: Long, style: FillStyle)

    abstract fun drawContent()
}

/** The canvas a draw scope draws on. */
class CanvasDrawState(@JvmField val canvas: CanvasSurface)

/** Compose's CanvasDrawScope: its size (packed floats) and draw state; configurePaint sets a paint for a colour and style. */
class CanvasPainter(@JvmField val drawState: CanvasDrawState, private val size: Long) {
    fun getSize(): Long = size

    companion object {
        @JvmStatic
        fun configurePaint(painter: CanvasPainter, color: Long, style: FillStyle, blendMode: Int): android.graphics.Paint =
            android.graphics.Paint().apply {
                this.color = (color ushr 32).toInt()
                this.style = android.graphics.Paint.Style.FILL
            }
    }
}

object DrawHelpers {
    /** drawRect with its defaults: the whole size of the scope from topLeft. */
    @JvmStatic
    fun drawRectDefault(drawer: ContentDrawer, color: Long, topLeft: Long, mask: Int) {
        drawer.drawRectangle(mask, color, topLeft, drawer.canvasScope.getSize())
    }
}

/** Compose's DrawModifierNode. */
interface DrawNode {
    fun draw(drawer: ContentDrawer)
}

/** Compose's ObserverModifierNode. */
interface ObserverNode {
    fun onObservedReadsChanged() {}
}

/** Compose's SemanticsModifierNode. */
interface SemanticsProvider {
    fun applySemantics(config: SemanticsConfig)
}

object SemanticsProps {
    @JvmField val SHAPE = SemanticsKey("Shape")

    @JvmStatic fun setShape(config: SemanticsConfig, shape: Any?) = config.entries.put(SHAPE, shape)
}

object ErrorHelper {
    /** A when over outlines that meets another kind. */
    @JvmStatic fun reportUnexpected(): Nothing = throw NoWhenBranchMatchedException()
}

object NodeUtil {
    @JvmStatic fun invalidateDraw(node: ModifierNode) = markDrawDirty(node)
}

/** Works out a node's outline (kind 5: the background's shape at the drawer's size and direction). */
class NodeSwitchLambda(@JvmField val node: BackgroundModifierNode, @JvmField val drawer: ContentDrawer, @JvmField val kind: Byte) : ValueProvider2 {
    override fun supply(): Any? {
        node.tmpOutline = node.shape.createOutline(drawer.canvasScope.getSize(), drawer.getLayoutDirection(), drawer)
        return kotlin.Unit
    }
}
