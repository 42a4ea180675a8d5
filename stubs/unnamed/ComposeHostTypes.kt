/*
 * Stand-ins for the pieces of Compose's runtime that the first commit's composable host and
 * restart lambdas (ComposeHostView, RecomposeCallback's callers, EngineInvoker, MergeInvoker,
 * TaggedInvoker, ButtonEffectFunction) call: the composer under its other names, a hosting
 * ViewGroup, restart callbacks, a transition with its animated values and motion specs, and the
 * composables these lambdas restart. Compose's renderer is not rebuilt: composing and drawing are
 * its work, so a composition is only marked created and the composables compose nothing here.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** Compose's Composer (Composer) as a host view's content calls it: shouldExecute is Composer.shouldRecompute, endGroup is Composer's, the groups are the renderer's. */
abstract class GroupComposer : Composer() {
    abstract fun startRestartGroup(key: Int)
    fun shouldExecute(parametersChanged: Int, mustRun: Boolean): Boolean = shouldRecompute(parametersChanged, mustRun)
    abstract fun startReplaceGroup(key: Int)
    abstract fun endRestartGroup(): ScopeEntry?
}

/** Compose's Composer's group calls (Composer implements them) under the name ButtonEffectFunction casts to: sh1's U and o by their names. */
interface GroupRecorder : sh1 {
    fun startGroup(key: Int)
    fun endGroup(skipped: Boolean)
}

/** The host view of a parent composition. */
class HostViewContext(@JvmField val view: View)

/** Compose's AbstractComposeView: a ViewGroup that composes renderContent once it has a composition. */
abstract class ComposeViewBase(context: Context) : FrameLayout(context) {
    @JvmField var composition: Any? = null
    @JvmField var hostViewContext: HostViewContext? = null
    private var viewContext: Any? = null

    abstract fun renderContent(composer: GroupComposer, changed: Int)

    open fun getShouldCreateCompositionOnAttachedToWindow(): Boolean = true

    fun `getComposeViewContext$ui`(): Any? = viewContext

    /** Marks the composition created; composing it is the renderer's. */
    fun createComposition() {
        if (composition == null) composition = Any()
    }
}

/** Re-runs a host view's content with its changed flags when its scope recomposes. */
class RecomposeCallback(@JvmField val view: ComposeHostView, @JvmField val changed: Int, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        view.renderContent(first as GroupComposer, ChangedFlags.update(changed or 1))
        return kotlin.Unit
    }
}

/** The parts of a composable screen that EngineInvoker restarts. */
interface Scope2

interface Config

interface FlowSpec

interface EventHandler

interface Logger2

interface Options

interface Sample

/** The parts of the composables MergeInvoker and TaggedInvoker restart. */
interface rg5

interface m43

interface bm5

/** Compose's ComposableLambda with four arguments before the composer: k runs its block with them. */
class kd0(@JvmField val key: Int, @JvmField val block: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun k(a: Any?, b: Any?, c: Any?, d: Any?, composer: sh1, changed: Int) {
        (block as? (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?)?.invoke(a, b, c, d, composer, changed)
    }
}

object p13 {
    /** A themed composable around content; composing it is the renderer's. */
    @JvmStatic
    fun a(typography: fa0, shapes: m43, colors: ov4, motion: bm5, content: kd0, composer: sh1, changed: Int) {
    }
}

interface Invoker {
    fun invokeBlock(argument: Any?, extra: Any?, composer: Composer, changed: Int)
}

interface Renderer

interface Bindable

interface Binder : Bindable {
    fun bind(argument: Any?, block: Invoker, composer: Composer, changed: Int)
}

interface Adapter : Bindable {
    fun bind(argument: Any?, block: Invoker, composer: Composer, changed: Int)
}

object TypeBase {
    /** A composable over a scope; composing it is the renderer's. */
    @JvmStatic
    fun dispatch(argument: Any?, changed: Int, scope: Scope, block: Invoker, composer: Composer, mask: Int) {
    }
}

/** Compose's Modifier. */
interface UiModifier

/** A modifier with a graphics layer (scale and alpha) after another. */
class LayerModifier(@JvmField val base: UiModifier, @JvmField val scaleX: Float, @JvmField val scaleY: Float, @JvmField val alpha: Float) : UiModifier

enum class MotionToken { FastSpatial, FastEffects }

/** Compose's spring spec. */
class MotionSpec(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float)

/** Compose's MutableState under another name. */
class MutableValue(initial: Any?) : SharedState(initial)

/** Compose's Transition.Segment. */
class TransitionSegment(@JvmField val initialState: Any?, @JvmField val targetState: Any?)

/** Compose's Transition: its current state, target (targetHolder) and segment (segmentHolder). */
class Transition(initial: Any?) {
    @JvmField val targetHolder = MutableValue(initial)
    @JvmField val segmentHolder = MutableValue(TransitionSegment(initial, initial))
    private var current = initial

    fun getCurrentState(): Any? = current
}

/** A value a transition animates. */
class AnimatedValue(@JvmField val state: SharedState)

object TransitionAnimations {
    /** animateFloat with no frame clock to run it: the value at the transition's target. */
    @JvmStatic
    fun animateFloat(transition: Transition, initial: Float, target: Float, spec: MotionSpec, composer: GroupRecorder): AnimatedValue =
        AnimatedValue(SharedState(target))
}
