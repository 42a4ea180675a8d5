/*
 * Stand-ins for the suspend functions that the first commit's lone continuation frames re-enter,
 * whose bodies it doesn't hold: each owner has the member its frame calls, and a static one ends
 * the re-entered call with the value the frame was resumed with (CoroutineUtil.resumed). The types
 * of the locals those frames keep, which nothing reads, are bare.
 */
package unnamed

import kotlin.coroutines.Continuation as KContinuation

interface SuspendOwner {
    fun process(frame: KContinuation<*>): Any?

    fun resume(value: Any?, frame: KContinuation<*>): Any?
}

interface AsyncStep {
    fun perform(value: Any?, frame: KContinuation<*>): Any?
}

interface CallOwner {
    fun resume(value: Any?, frame: KContinuation<*>): Any?
}

interface StateMachine {
    fun run(value: Any?, frame: KContinuation<*>): Any?

    companion object {
        @JvmStatic
        fun execute(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, frame: ResumableContinuation): Any? = CoroutineUtil.resumed(frame.result)
    }
}

interface ActionExecutor {
    fun execute(first: Any?, second: Any?, flag: Boolean, frame: KContinuation<*>): Any?
}

interface SuspendOperation {
    fun run(value: Any?, frame: KContinuation<*>): Any?
}

interface RunOwner {
    fun run(value: Any?, frame: KContinuation<*>): Any?
}

interface pc {
    fun a(value: Any?, frame: KContinuation<*>): Any?
}

interface ResultSource {
    fun evaluate(first: Any?, second: Any?, flag: Boolean, frame: KContinuation<*>): Any?
}

interface CoroutineScope2 {
    fun e(frame: KContinuation<*>): Any?
}

/** A suspend function of one argument, as SuspendFunction2. */
interface SuspendFunction : SuspendFunction2

interface SuspendBody : SuspendFunction2

/** kotlinx.coroutines' Mutex, as a frame keeps it. */
interface SuspendLock : kotlinx.coroutines.sync.Mutex

interface SessionOwner
interface wt0
interface t00
interface AwaitTarget
interface ContinuationDelegate
interface ForegroundHelper
interface SavedValue
interface StepContext
interface OwnerRecord
interface ObjectHolder
interface ScopeTask
interface StateCursor
interface StateBuffer

object SuspendRunner {
    @JvmStatic
    fun run(value: Any?, frame: ContinuationState): Any? = CoroutineUtil.resumed(frame.result)
}

object AwaitUtil {
    @JvmStatic
    fun await(first: Any?, second: Any?, frame: AwaitContinuation): Any? = CoroutineUtil.resumed(frame.result)
}

object ChainedSuspend {
    @JvmStatic
    fun resume(value: Any?, frame: ChainedContinuation): Any? = CoroutineUtil.resumed(frame.result)
}

object SuspendHelper {
    @JvmStatic
    fun resume(value: Any?, frame: HelperResumeContinuation): Any? = CoroutineUtil.resumed(frame.result)

    @JvmStatic
    fun c(value: Any?, frame: SuspendHandler): Any? = CoroutineUtil.resumed(frame.value)
}

object StateOperations {
    @JvmStatic
    fun process(value: Any?, frame: StateFrame): Any? = CoroutineUtil.resumed(frame.result)
}

object CoroutineHelper {
    @JvmStatic
    fun execute(first: Any?, second: Any?, third: Any?, frame: SuspendContinuation3): Any? = CoroutineUtil.resumed(frame.result)
}

object SuspendFunctions {
    @JvmStatic
    @JvmName("run\$default")
    fun runDefault(first: Any?, second: Any?, third: Any?, frame: SuspendContinuation4): Any? = CoroutineUtil.resumed(frame.result)
}

object TransformOperations {
    @JvmStatic
    fun transform(first: Any?, second: Any?, frame: TransformFrame): Any? = CoroutineUtil.resumed(frame.result)
}

object OverlayAnimator {
    @JvmStatic
    fun animate(a: Float, b: Float, c: Float, d: Float, e: Long, f: Any?, g: Any?, h: Long, i: Any?, frame: OverlayContinuation): Any? =
        CoroutineUtil.resumed(frame.argument)
}

object o60 {
    @JvmStatic
    fun f(value: Any?, offset: Int, frame: ContinuationState4): Any? = CoroutineUtil.resumed(frame.result)
}
