/*
 * Runs one of six suspend bodies chosen by stateId, each using the payload as its input. G calls create
 * to make a fresh instance bound to the given completion, then starts it by calling p with Unit.
 * On its first run p sets resumed and starts a suspending call with the instance itself as the
 * continuation, passing the suspension marker back if that call suspends. A later p call on the
 * same instance skips the launch and finishes the body.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.Dispatchers

// Suspend lambdas merged into one class; stateId picks the body that runs.
class SuspendDispatch(
    val payload: Any?,
    ei: Continuation2?,
    val stateId: Byte
) : SuspendLambdaBase(1, ei), cg1 {
    /**
     * Stays false until p first runs. It is set before the suspending call starts, so a later
     * resume of this same instance finishes the body instead of starting the call again.
     */
    var resumed = false

    /**
     * Every branch does the same thing. A new instance is made for each invocation, so resumed
     * always starts out false.
     */
    override fun G(completion: Any?): Any? {
        val ei = completion as Continuation2
        return when (stateId) {
            0.toByte() -> (create(ei) as SuspendDispatch).p(Unit)
            1.toByte() -> (create(ei) as SuspendDispatch).p(Unit)
            2.toByte() -> (create(ei) as SuspendDispatch).p(Unit)
            3.toByte() -> (create(ei) as SuspendDispatch).p(Unit)
            4.toByte() -> (create(ei) as SuspendDispatch).p(Unit)
            else -> (create(ei) as SuspendDispatch).p(Unit)
        }
    }

    /**
     * Casts payload to the type that the matching branch of p expects; for example, stateId 2
     * needs a y00 or null.
     */
    override fun create(ei: Continuation2): Continuation2 {
        return when (stateId) {
            0.toByte() -> SuspendDispatch(payload as Set<*>?, ei, 0)
            1.toByte() -> SuspendDispatch(payload as e25?, ei, 1)
            2.toByte() -> SuspendDispatch(payload as y00?, ei, 2)
            3.toByte() -> SuspendDispatch(payload as so3?, ei, 3)
            4.toByte() -> SuspendDispatch(payload as ey4?, ei, 4)
            else -> SuspendDispatch(payload as tg5?, ei, 5)
        }
    }

    /**
     * Returns the suspension marker when the started call suspends. Otherwise it returns the
     * body's result, which is Unit except for stateId 3.
     */
    override fun p(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (stateId) {
            0.toByte() -> {
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtil.throwOnFailure(o)
                } else {
                    CoroutineUtil.throwOnFailure(o)
                    val names = payload as Set<String?>
                    resumed = true
                    // resumed is already true here, so a later resume with the outcome goes to the
                    // first branch and ends with Unit.
                    if (PackageInfoRepository.updatePackages("packagesChanged", names, this, 4) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            1.toByte() -> {
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtil.throwOnFailure(o)
                } else {
                    CoroutineUtil.throwOnFailure(o)
                    val awaited = payload as e25
                    resumed = true
                    if (awaited.Z(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            2.toByte() -> {
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtil.throwOnFailure(o)
                } else {
                    CoroutineUtil.throwOnFailure(o)
                    val awaitable = payload as y00
                    resumed = true
                    if (awaitable.G(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            3.toByte() -> {
                val holder = payload as so3
                // Starts as the resume value, so a resumed instance uses o as the block's result.
                var result = o
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtil.throwOnFailure(o)
                } else {
                    CoroutineUtil.throwOnFailure(o)
                    val block = holder.b
                    resumed = true
                    result = block.G(this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // Both paths reach this point, either with the block's direct return or with the
                // resume value, and the value must be an rm4.
                val value = result as rm4
                return bg0(value)
            }

            4.toByte() -> {
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtil.throwOnFailure(o)
                } else {
                    CoroutineUtil.throwOnFailure(o)
                    val callContext = this.context
                    // The instance's own context goes to ig5.x before the combined context and the
                    // CapturedBlockLambda task are built and passed to m63.Y.
                    ig5.x(callContext)
                    val baseContext = Dispatchers.IO
                    val extraContext = Dispatchers.IO
                    val combined = yy1.e0(baseContext, extraContext)
                    val task = CapturedBlockLambda(payload as ey4, null, 9)
                    resumed = true
                    if (m63.Y(combined, task, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            else -> {
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtil.throwOnFailure(o)
                } else {
                    CoroutineUtil.throwOnFailure(o)
                    val state = payload as tg5
                    resumed = true
                    // The stateHolder flag is set to true and the continuation is stored in
                    // state.c before q() is checked, so both are in place if the body suspends.
                    val continuation = q30(1, this.intercepted())
                    continuation.s()
                    val stateHolder = state.b
                    stateHolder.c.setValue(true)
                    state.c = continuation
                    if (continuation.q() === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
