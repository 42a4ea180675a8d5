/*
 * Stand-ins for the pieces of Compose's geometry and outlines that RoundRect and ShapeKind use: a
 * rounded rectangle built from one corner radius, CornerRadius (two floats packed in a long),
 * float text to one decimal, a rectangle outline, and the density a shape converts dp with.
 */
package unnamed

object CallableUtils {
    /** Compose's RoundRect(left, top, right, bottom, cornerRadius): one radius for every corner. */
    @JvmStatic
    fun create(left: Float, top: Float, right: Float, bottom: Float, radius: Long): RoundRect =
        RoundRect(left, top, right, bottom, radius, radius, radius, radius)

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

/** The density a shape converts dp with. */
interface ContinuationLike : DensityProvider {
    fun toPx(dp: Float): Float
}
