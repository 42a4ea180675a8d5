/*
 * Stand-in for Kotlin's Continuation under the name the first commit's files give it: a Kotlin
 * continuation (so kotlinx.coroutines can resume it), with the resume(value) those files call.
 */
package unnamed;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
    /** Resumes with a value, or with a failure made by CoroutineUtil.failure. */
    default void resume(T value) {
        resumeWith(value);
    }
}
