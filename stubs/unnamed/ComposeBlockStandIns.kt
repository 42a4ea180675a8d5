/*
 * Stand-ins for the Compose runtime pieces DispatchedBlock's composable branches call (Compose's
 * renderer is not rebuilt): the composer with its remembered slots and group skipping, the
 * changed-flags update, effects launched from a composition, the screens' pipeline, request
 * launcher, delayed effects and groups, a branch with its body, a slider's state, and the suspend
 * function types of one and three arguments.
 */
package unnamed

/** A suspend function of one argument: invoke(continuation). */
fun interface SuspendFunction1 {
    fun invoke(continuation: Any?): Any?
}

/** A suspend function of three arguments (two and the continuation). */
fun interface SuspendFunction3 {
    fun invoke(first: Any?, second: Any?, continuation: Any?): Any?
}

/**
 * Compose's Composer as a plain slot table: values remembered in order, and whether a group is skipped;
 * also under its shortened name sh1 (J, e0, e, g, M, P hand on to these) and as GroupRecorder, whose
 * groups (startGroup, endGroup; sh1's U and o) and composition-local reads (sh1's i) are the renderer's.
 */
abstract class Composer : GroupRecorder {
    private val slots = ArrayList<Any?>()
    private var cursor = 0
    private val seen = HashMap<Int, Any?>()

    /** Whether the group runs again: when its inputs changed (changed) or it is not skippable. */
    fun shouldRecompute(changed: Int, notSkipping: Boolean): Boolean = changed != 0 || notSkipping

    /** Whether value differs from the one this call site saw last time. */
    fun changed(value: Any?): Boolean {
        val key = cursor
        val before = seen.put(key, value)
        return before != value || !seen.containsKey(key)
    }

    fun rememberedValue(): Any? = if (cursor < slots.size) slots[cursor] else Markers.EMPTY

    fun updateRemembered(value: Any?) {
        if (cursor < slots.size) slots[cursor] = value else slots.add(value)
        cursor++
    }

    fun skipToGroupEnd() {
        cursor = slots.size
    }

    override fun J(): Any? = rememberedValue()

    override fun e0(value: Any?) = updateRemembered(value)

    override fun e(value: Any?): Boolean = changed(value)

    override fun g(value: Any?): Boolean = changed(value)

    override fun M(changed: Int, mustRun: Boolean): Boolean = shouldRecompute(changed, mustRun)

    override fun P() = skipToGroupEnd()

    override fun U(key: Int) = startGroup(key)

    override fun o(skipped: Boolean) = endGroup(skipped)
}

/** Compose's updateChangedFlags: the changed flags a restarted group passes on. */
object ChangedFlags {
    @JvmStatic
    fun update(flags: Int): Int = flags
}

/** The composer's marker of an empty slot. */
object Markers {
    @JvmField
    val EMPTY = Marker()
}

/** Compose's LaunchedEffect: the effects a composition started, each with its pipeline. */
object Effects {
    @JvmField
    val launched = ArrayList<Pair<SuspendFunction2, Pipeline>>()

    @JvmStatic
    fun runEffect(effect: SuspendFunction2, composer: Composer, pipeline: Pipeline) {
        launched.add(effect to pipeline)
    }
}

/** A screen's pipeline of requests. */
class Pipeline {
    @JvmField
    val requests = ArrayList<Request>()
}

/** Composes a request into its pipeline. */
object Launcher {
    @JvmStatic
    fun launch(pipeline: Pipeline, request: Request, environment: Environment, composer: Composer, changed: Int) {
        pipeline.requests.add(request)
    }
}

/** An input that waits before its stage runs. */
class Input(@JvmField val delayMillis: Long)

/** Effects composed to run after a delay: the stages scheduled, with their input. */
object DelayedEffects {
    @JvmField
    val scheduled = ArrayList<Pair<Any, Input>>()

    @JvmStatic
    fun schedule(stage: Any, input: Input, environment: Environment, composer: Composer, changed: Int) {
        scheduled.add(stage to input)
    }
}

/** A group of effects keyed by states: apply remembers the effect for the states. */
class EffectGroup {
    @JvmField
    var effect: SuspendFunction1? = null

    @JvmField
    var states: Array<Any?> = emptyArray()

    fun apply(states: Array<Any?>, effect: SuspendFunction1, composer: Composer, changed: Int) {
        if (!states.contentEquals(this.states)) {
            this.states = states
            this.effect = effect
        }
    }
}

/** A branch of a screen: its pipeline. */
class Branch(@JvmField val pipeline: Pipeline)

/** What a branch composes. */
fun interface Body {
    fun compose(pipeline: Pipeline, environment: Environment, composer: Composer, changed: Int)
}

/** A step of a branch's effects (kind 0 or 1, as DispatchedBlock makes them). */
class Step(@JvmField val branch: Branch, completion: Any?, @JvmField val kind: Byte) : SuspendFunction2 {
    override fun invoke(receiver: Any?, continuation: Any?): Any? = kotlin.Unit
}

/** Compose's collectAsState in a composable: the collector each state holder collects with, for its spec. */
object StateEffects {
    @JvmField
    val collecting = HashMap<StateHolder, Pair<Any, SuspendFunction2>>()

    @JvmStatic
    fun run(holder: StateHolder, spec: Any, collector: SuspendFunction2, composer: Composer, changed: Int) {
        collecting[holder] = spec to collector
    }
}

/** A slider's state: its offset. */
class SliderState {
    @JvmField
    var offset = 0f
}
