/*
 * Stand-ins for the pieces of Compose's geometry and outlines that RoundRect and ShapeKind use: a
 * rounded rectangle built from one corner radius, CornerRadius (two floats packed in a long),
 * float text to one decimal, a rectangle outline, and the density a shape converts dp with; beside
 * them, in the same merged CallableUtils, Room's transaction run on the app's database.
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
