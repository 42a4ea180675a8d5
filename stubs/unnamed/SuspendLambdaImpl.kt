/*
 * Stand-in for Kotlin's SuspendLambda as the first commit's Kotlin frames extend it (written in
 * Kotlin, so that a Kotlin subclass sees resumeWith implemented): resumeWith runs invokeSuspend
 * with the raw result (a value, or a failure made by CoroutineUtil.failure) and, unless it
 * suspends, resumes the completion with what it returned or threw. create copies the lambda for
 * a new completion and receiver.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class SuspendLambdaImpl(
    val arity: Int,
    completion: kotlin.coroutines.Continuation<*>?,
) : Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    val completion: kotlin.coroutines.Continuation<Any?>? = completion as kotlin.coroutines.Continuation<Any?>?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(continuation: Continuation<*>, value: Any?): Continuation<*> =
        throw UnsupportedOperationException("create(completion, value) is not implemented by " + javaClass.name)

    /** The create forms of frames that name Kotlin's own Continuation. */
    open fun create(continuation: kotlin.coroutines.Continuation<*>?): kotlin.coroutines.Continuation<Any?> =
        throw UnsupportedOperationException("create(completion) is not implemented by " + javaClass.name)

    open fun create(continuation: kotlin.coroutines.Continuation<*>?, value: Any?): kotlin.coroutines.Continuation<Any?> =
        throw UnsupportedOperationException("create(completion, value) is not implemented by " + javaClass.name)

    override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        val raw = if (failure != null) CoroutineUtil.failure(failure) else result.getOrNull()
        val outcome = try {
            invokeSuspend(raw)
        } catch (e: Throwable) {
            completion?.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== CoroutineState.COROUTINE_SUSPENDED) {
            completion?.resumeWith(Result.success(outcome))
        }
    }
}
