/*
 * Part of the stand-in for Kotlin's ContinuationImpl, written in Kotlin so that Kotlin subclasses
 * of a frame (SuspendLambdaBase) see it: resumeWith hands the raw result (a value, or a
 * failure made by CoroutineUtil.failure) to the frame's resumeFrame, and create, in the forms that
 * name Kotlin's own Continuation, copies a suspend lambda for a new completion (and receiver).
 */
package unnamed

abstract class ResumeWithBase : Continuation2 {
    final override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        resumeFrame(if (failure != null) CoroutineUtil.failure(failure) else result.getOrNull())
    }

    abstract fun resumeFrame(result: Any?)

    open fun create(completion: kotlin.coroutines.Continuation<*>?, value: Any?): kotlin.coroutines.Continuation<Any?> =
        throw UnsupportedOperationException("create(completion, value) is not implemented by " + javaClass.name)

    open fun create(completion: kotlin.coroutines.Continuation<*>?): kotlin.coroutines.Continuation<Any?> =
        throw UnsupportedOperationException("create(completion) is not implemented by " + javaClass.name)
}
