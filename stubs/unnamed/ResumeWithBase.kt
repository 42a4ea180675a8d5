/*
 * Part of the stand-in for Kotlin's ContinuationImpl: resumeWith written in Kotlin, so that a Kotlin
 * subclass of a frame (SuspendLambdaBase, ub5) sees it implemented. It hands the raw result (a
 * value, or a failure made by CoroutineUtil.failure) to the frame's resumeFrame.
 */
package unnamed

abstract class ResumeWithBase : Continuation2 {
    final override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        resumeFrame(if (failure != null) CoroutineUtil.failure(failure) else result.getOrNull())
    }

    abstract fun resumeFrame(result: Any?)
}
