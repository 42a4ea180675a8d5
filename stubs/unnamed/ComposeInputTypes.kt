/*
 * Stand-ins for the pieces of Compose's input and animation runtime that the first commit's key
 * handler (KeyDismissHandler), hover toggle (StateToggleLambda), gesture callback
 * (SessionCallback), fling step (FlingAnimation), frame-driven animation (SmoothedValueFilter) and
 * nested-scroll frame (TransformContinuation2) use. Compose's renderer is not rebuilt: what only it
 * makes (gestures, specs, scroll owners) is an interface.
 */
package unnamed

import java.util.concurrent.locks.Lock
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/** Compose's KeyInputModifierNode. */
interface KeyHandler {
    fun onKeyDown(event: android.view.KeyEvent): Boolean

    fun onKeyUp(event: android.view.KeyEvent): Boolean
}

abstract class BaseKeyHandler : ModifierNode()

/** A popup's dismissal on key release: the shown state and the check (a BooleanFlag) that keeps it. */
class PendingDismiss(@JvmField val state: Any?, @JvmField val condition: Any?)

/** Compose's HoverInteraction.Enter and Exit. */
class Subscriber : gq3

class Unsubscriber(@JvmField val enter: Subscriber) : gq3

/** A running gesture: whether it finished, its completion, its listener and focus point. */
class GestureSession(@JvmField val listener: Listener) {
    @JvmField var finished = false
    @JvmField val completion: CompletableJob = Job()
    @JvmField var focusX = 0f
    @JvmField var focusY = 0f
}

interface Gesture {
    fun getContext(): GestureContext
}

/** Where a gesture is applied: its clock, its lock and its target. */
abstract class GestureContext(@JvmField val target: Any?) {
    abstract fun getTime(): Long

    abstract fun getLock(): Lock

    abstract fun restoreTime(time: Long)
}

interface Transform {
    fun setFocus(x: Float, y: Float, time: Long)
}

/** Compose's ScrollScope as a fling sees it: fling scrolls by a velocity and gives what was consumed. */
interface FlingScope {
    fun fling(velocity: Float): Float
}

/** Compose's cancellation of a fling. */
class FlingCancelledException(message: String, @Suppress("UNUSED_PARAMETER") kind: Byte) : java.util.concurrent.CancellationException(message)

/** Compose's AnimationVector1D. */
class FloatVector(@JvmField var value: Float)

/** Compose's VectorizedAnimationSpec. */
interface VectorSpec {
    fun getDurationNanos(initial: FloatVector, target: FloatVector, velocity: FloatVector?): Long

    fun getValueFromNanos(playTime: Long, initial: FloatVector, target: FloatVector, velocity: FloatVector?): Any?

    fun getVelocityFromNanos(playTime: Long, initial: FloatVector, target: FloatVector, velocity: FloatVector?): Any?
}

/** A float animated towards zero frame by frame: its spec, value, velocity and last frame time. */
class AnimationDriver(@JvmField val spec: VectorSpec, @JvmField var value: Float) {
    @JvmField var velocity: FloatVector? = FloatVector(0f)
    @JvmField var lastFrameTime = Long.MIN_VALUE

    companion object {
        @JvmField val targetVector = FloatVector(0f)
    }
}

interface ScrollState

/** Compose's nested-scroll dispatch that a frame re-enters. */
interface NestedScrollOwner {
    fun dispatch(flow: Any?, state: Any?, available: Float, consumed: Float, continuation: Any?): Any?
}

/** Compose's focus search callback (onFound). */
interface pg

/** Compose's BeyondBoundsLayout scope: a tells whether there is more content. */
interface uu {
    fun a(): Boolean
}

/** Compose's layer base and what draws on a coordinator's canvas. */
abstract class LayerBase

interface CanvasDrawable {
    fun draw(canvas: v93)
}

/** Paints a layer on a coordinator's canvas. */
fun interface LayerPainter {
    fun paint(canvas: v93)
}
