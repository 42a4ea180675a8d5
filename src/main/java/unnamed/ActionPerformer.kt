/*
 * Runs an action on a matched node: click (the node's own click when it is clickable, else a tap
 * at its centre or position), clickNode, clickCenter, the same three for a long click, back, swipe
 * (within the node's bounds) and none. A tap or swipe is a gesture the service dispatches; it
 * counts as done when the system reports it completed (GestureCallback), not when cancelled. A click
 * done while the track overlay runs is handed to TrackService, which marks its place on the screen.
 */
package unnamed

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.GestureDescription
import android.graphics.Path
import android.graphics.Rect
import android.os.SystemClock
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityNodeInfo
import kotlinx.coroutines.CompletableDeferred
import li.gkd.app.service.TrackService

object ActionPerformer {
    suspend fun perform(service: AccessibilityService, node: AccessibilityNodeInfo, action: String?, args: SwipeArgs?): ActionResult {
        val name = action ?: "click"
        val start = SystemClock.uptimeMillis()
        val longPress = ViewConfiguration.getLongPressTimeout() + 100L
        val done = when (name) {
            "click" -> if (node.isClickable) node.performAction(AccessibilityNodeInfo.ACTION_CLICK) else tap(service, node, args, 1L)
            "clickNode" -> node.performAction(AccessibilityNodeInfo.ACTION_CLICK)
            "clickCenter" -> tap(service, node, args, 1L)
            "longClick" -> if (node.isLongClickable) node.performAction(AccessibilityNodeInfo.ACTION_LONG_CLICK) else tap(service, node, args, longPress)
            "longClickNode" -> node.performAction(AccessibilityNodeInfo.ACTION_LONG_CLICK)
            "longClickCenter" -> tap(service, node, args, longPress)
            "back" -> service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK)
            "swipe" -> args?.swipeArg?.let { swipe(service, node, it) } ?: false
            "none" -> true
            else -> false
        }
        // While the track overlay runs, a click marks where it landed for as long as it pressed.
        val press = if (name.startsWith("click")) 1L else if (name.startsWith("longClick")) longPress else null
        val track = TrackService.instance.value
        if (done && press != null && track != null) {
            val bounds = Rect().also { node.getBoundsInScreen(it) }
            val point = args?.position ?: GesturePoint(0.5f, 0.5f)
            track.track(TrackItem(Any(), point.xIn(bounds).toInt(), point.yIn(bounds).toInt(), press))
        }
        return ActionResult(name, done, SystemClock.uptimeMillis() - start)
    }

    private suspend fun tap(service: AccessibilityService, node: AccessibilityNodeInfo, args: SwipeArgs?, duration: Long): Boolean {
        val bounds = Rect().also { node.getBoundsInScreen(it) }
        val point = args?.position ?: GesturePoint(0.5f, 0.5f)
        val path = Path().apply { moveTo(point.xIn(bounds), point.yIn(bounds)) }
        return dispatch(service, GestureDescription.StrokeDescription(path, 0L, duration))
    }

    private suspend fun swipe(service: AccessibilityService, node: AccessibilityNodeInfo, swipe: SwipeParams): Boolean {
        val bounds = Rect().also { node.getBoundsInScreen(it) }
        val path = Path().apply {
            moveTo(swipe.start.xIn(bounds), swipe.start.yIn(bounds))
            lineTo(swipe.end.xIn(bounds), swipe.end.yIn(bounds))
        }
        return dispatch(service, GestureDescription.StrokeDescription(path, 0L, swipe.duration))
    }

    private suspend fun dispatch(service: AccessibilityService, stroke: GestureDescription.StrokeDescription): Boolean {
        val outcome = CompletableDeferred<Any?>()
        val gesture = GestureDescription.Builder().addStroke(stroke).build()
        if (!service.dispatchGesture(gesture, GestureCallback(outcome), null)) {
            return false
        }
        return outcome.await() == GestureResult.Completed
    }
}
