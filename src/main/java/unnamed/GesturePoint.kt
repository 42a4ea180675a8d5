/*
 * A point of a gesture inside a node's bounds, as fractions of its width (x) and height (y) from
 * its left and top edges: (0.5, 0.5) is the centre.
 */
package unnamed

import android.graphics.Rect
import kotlinx.serialization.Serializable

@Serializable
data class GesturePoint(val x: Float, val y: Float) {
    /** The point as a position over the bounds, as ComposeHelpers.resolveRange reads it. */
    @kotlinx.serialization.Transient
    @JvmField
    val value: kotlin.Lazy<RangeSpec> = lazy {
        RangeSpec("left + width * ${x.toBigDecimal().toPlainString()}", "top + height * ${y.toBigDecimal().toPlainString()}", null)
    }

    fun xIn(bounds: Rect): Float = bounds.left + bounds.width() * x

    fun yIn(bounds: Rect): Float = bounds.top + bounds.height() * y
}
