/*
 * The fetch of the web UI's update check (kind 6, the one the first commit makes): the release the
 * update channels offer. It is the newer release UpdateChecker.checkUpdate finds, or, when there is
 * none, the latest release on GitHub, so the page always gets the release to compare with.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class UpdateLambda(arity: Int, completion: Continuation<*>?, private val kind: Byte) :
    SuspendLambdaBase(arity, completion), Function1 {
    private var started = false

    override fun invoke(p1: Any?): Any? = (create(p1 as Continuation<*>?) as UpdateLambda).invokeSuspend(Unit)

    override fun create(completion: Continuation<*>?): Continuation<Any?> = UpdateLambda(arity, completion, kind)

    override fun invokeSuspend(result: Any?): Any? {
        CoroutineUtil.throwOnFailure(result)
        if (started) {
            return result
        }
        started = true
        val body: suspend () -> Any? = { UpdateChecker.checkUpdate() ?: UpdateChecker.fetchChannel(GitHubChannel()) }
        return body.startCoroutineUninterceptedOrReturn(this)
    }
}
