/*
 * Injects one pointer event stamped with the current uptime as its down time, with type narrowed
 * to Short and the other arguments forwarded unchanged.
 */
package unnamed

import android.os.SystemClock

internal suspend fun DelayedPointerAnimation(
    target: PointerEventInjector,
    type: Int,
    count: Int,
    pointerId: Long,
    x: Float,
    y: Float,
    down: Boolean,
) {
    val downTime = SystemClock.uptimeMillis()
    target.inject(
        type.toShort(),
        count,
        3,
        pointerId,
        downTime,
        x,
        y,
        0.0f,
        down,
    )
}
