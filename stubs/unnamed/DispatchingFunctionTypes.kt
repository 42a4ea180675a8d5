/*
 * Stand-ins for what DispatchingFunction's flags are handed: Compose's popup window host (flag 0),
 * a pointer drag's pending samples and velocity tracker (flag 1), and a semantics action's key,
 * target, options and handler (flag 2). Compose's renderer is not rebuilt: these hold what the
 * flags read and write.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.WindowManager
import kotlinx.coroutines.channels.Channel

/** Compose's PopupLayout: the view a popup adds to the window manager, with its parameters. */
open class PopupHostLayout(context: Context, @JvmField val windowManager: WindowManager) : View(context) {
    @JvmField val layoutParams = WindowManager.LayoutParams()
    @JvmField var content: Any? = null
    @JvmField var properties: PopupOptions? = null
    @JvmField var testTag: String? = null
    @JvmField var layoutDirection: LayoutDirectionMode? = null
    @JvmField var positioner: PopupPositioner? = null

    fun updateParameters(content: ValueProvider2?, properties: PopupOptions?, testTag: String?, direction: LayoutDirectionMode?) {
        this.content = content
        this.properties = properties
        this.testTag = testTag
        this.layoutDirection = direction
    }
}

/** Compose's PopupProperties. */
class PopupOptions(@JvmField val focusable: Boolean)

enum class LayoutDirectionMode { Ltr, Rtl }

/** Compose's DisposableEffectScope (EffectScope) as a popup's effect gets it. */
interface DisposableScope : EffectScope

/** Takes a popup's view off the window manager (kind 0) when its effect is disposed. */
class PopupDisposer(@JvmField val box: PopupHostLayout, @JvmField val kind: Byte) {
    fun dispose() {
        if (kind.toInt() == 0) {
            box.windowManager.removeViewImmediate(box)
        }
    }
}

/** One pointer sample: its uptime and offset (packed, x high and y low 32 bits). */
class PointerSample(@JvmField val uptime: Long, @JvmField val offset: Long)

/** Compose's VelocityTracker1D: the samples of one axis. */
class VelocityAxis {
    @JvmField val samples = ArrayList<Pair<Long, Float>>()

    fun addSample(time: Long, value: Float) {
        samples.add(time to value)
    }
}

class VelocityTracker {
    @JvmField val xTracker = VelocityAxis()
    @JvmField val yTracker = VelocityAxis()
}

/** A drag's pending pointer samples and its velocity tracker. */
class PointerDragState {
    @JvmField val eventChannel = Channel<PointerSample>(Channel.UNLIMITED)
    @JvmField val velocityTracker = VelocityTracker()

    companion object {
        /** The next pending sample, or null when none waits. */
        @JvmStatic
        fun pollDragEvent(channel: Channel<PointerSample>): PointerSample? = channel.tryReceive().getOrNull()
    }
}

object FloatMath {
    /** Whether a float is zero within Compose's tolerance of 0.01. */
    @JvmStatic
    fun isApproximatelyZero(value: Float): Boolean = Math.abs(value) < 0.01f
}

/** A semantics property key. */
interface ActionKey

/** What a semantics action acts on. */
interface ActionTarget

/** A semantics action's options. */
class ActionOptions

/** Kotlin's Function2 as a semantics action's request takes it. */
interface TwoArgFunction : (Any?, Any?) -> Any?

/** Compose's SemanticsPropertyReceiver in the form that sets a key. */
interface ActionReceiver {
    fun set(key: ActionKey, value: Any?)
}

/** A semantics action's handler: its target, label, options and request. */
class ActionBinding(
    @JvmField val target: ActionTarget?,
    @JvmField val label: String?,
    @JvmField val options: ActionOptions?,
    @JvmField val request: TwoArgFunction?,
    completion: Any?,
)
