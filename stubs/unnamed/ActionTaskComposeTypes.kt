/*
 * Stand-ins for the pieces of Compose's runtime that ActionTask's Compose kinds are handed: a
 * hosted view's draw scope (0), an animation's bounds and state (1), a semantics action (2), nested
 * scroll (3), a focus search (4), applied snapshot actions (5) and annotated-string styles (14).
 * Compose's renderer is not rebuilt: these hold what the kinds read and write.
 */
package unnamed

import android.graphics.Canvas

/** Compose's Canvas over an Android one. */
class CanvasSurface(@JvmField val canvas: Canvas) {
    fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: android.graphics.Paint) =
        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint)
}

object CanvasUtil {
    /** Compose's Canvas.nativeCanvas. */
    @JvmStatic
    fun toCanvas(surface: CanvasSurface): Canvas = surface.canvas
}

/** A draw scope (Compose's DrawScope): its draw context gives the canvas. */
interface DrawOwner {
    fun drawContext(): DrawContext
}

interface DrawContext {
    fun canvas(): CanvasSurface
}

/** The holder of an owner's Android views (Compose's AndroidViewsHandler). */
class AndroidViewsHolder(private val handler: Any) {
    fun `getAndroidViewsHandler$ui`(): Any = handler
}

/** Compose's AnimationVector: size float components. */
class AnimVector(size: Int) {
    private val values = FloatArray(size)

    val size: Int get() = values.size

    fun get(index: Int): Float = values[index]

    fun set(value: Float, index: Int) {
        values[index] = value
    }
}

/** Compose's TwoWayConverter: values to vectors and back. */
class VectorConverter(@JvmField val toVector: (Any?) -> Any?, @JvmField val fromVector: (Any?) -> Any?)

/** Compose's AnimationState: the state of the animated value. */
class AnimationStateHolder(@JvmField val state: StateValue)

/** Compose's Animatable with bounds: its state, converter, bounds and the limits that mean unbounded. */
open class RangeBinding(
    @JvmField val animationState: AnimationStateHolder,
    @JvmField val converter: VectorConverter,
    @JvmField val lowerBound: AnimVector,
    @JvmField val upperBound: AnimVector,
    @JvmField val lowerLimit: AnimVector,
    @JvmField val upperLimit: AnimVector,
)

/** Kotlin's Ref.BooleanRef as these kinds name it. */
class ChangeFlag {
    @JvmField var flag = false
}

/** The animation that a frame's value state belongs to; reset ends it. */
interface RunningAnimation {
    fun reset()
}

/** Compose's AnimationScope as ActionTask's kind 1 sees a frame: its value, whether it runs, the animation. */
class AnimationValueScope(
    @JvmField val valueState: StateValue,
    @JvmField val isRunning: StateValue,
    @JvmField val animation: RunningAnimation,
)

object MotionHelper {
    /** Copies the frame's value into the animation state, so what is read next is current. */
    @JvmStatic
    fun syncState(scope: AnimationValueScope, state: AnimationStateHolder) {
        state.state.setValue(scope.valueState.getValue())
    }
}

/** What a semantics action's handler gets its data from. */
interface DataProvider

/** Compose's SemanticsPropertyReceiver (ActionReceiver) in the form that emits a key and value: emit sets it. */
interface Emitter : ActionReceiver {
    fun emit(key: ActionKey, value: Any?) = set(key, value)
}

/** A semantics action handler over a scope and a provider, told apart by kind. */
class ScopeHandler(@JvmField val scope: TaskScope, @JvmField val provider: DataProvider, @JvmField val kind: Byte)

/** Compose's AccessibilityAction: a label and its action. */
class LabeledAction(@JvmField val label: String?, @JvmField val action: Any?)

/** The $$delegatedProperties of the semantics properties. */
object Registry {
    @JvmField val handlers = arrayOf<PropertyRef>()
}

/** Compose's SemanticsActions (ActionKeys) under the name ActionTask reads its onClick key by. */
object Events {
    @JvmField val key = ActionKeys.onClick
}

/** Compose's nested scroll state: its scrolling logic and direction. */
class NestedScrollState(@JvmField val helper: NestedFlingHelper, @JvmField val reverseDirection: Boolean)

/** Compose's FocusOwner; rootFocus is the root focus target, activeTarget the active one; clearFocus clears it. */
open class FocusOwner(@JvmField val rootFocus: Any?) {
    @JvmField var activeTarget: Any? = null

    fun getActiveTarget(): FocusTarget? = activeTarget as FocusTarget?

    fun clearFocus() {
        (activeTarget as FocusTarget?)?.focusState = FocusStatus.Inactive
        activeTarget = null
    }
}

/** Compose's derived state, read once its actions ran. */
interface StateHolderImpl {
    fun getValue(): Any?
}

/** Compose's snapshot apply scope; flag is true while actions run. */
class ApplyScope {
    @JvmField var flag = false
}

/** An action applied in an apply scope. */
interface ScopeAction {
    fun apply(scope: ApplyScope)
}

/** Compose's SpanStyle, built with the compiler's default mask. */
class SpanStyleSpec(
    @JvmField val color: Long, @JvmField val fontSize: Long, @JvmField val fontWeight: Any?,
    @JvmField val fontStyle: Any?, @JvmField val fontSynthesis: Any?, @JvmField val fontFamily: Any?,
    @JvmField val fontFeatureSettings: String?, @JvmField val letterSpacing: Long, @JvmField val baselineShift: Any?,
    @JvmField val textGeometricTransform: Any?, @JvmField val localeList: Any?, @JvmField val background: Long,
    @JvmField val textDecoration: Any?, @JvmField val shadow: Any?, mask: Int,
)
