/*
 * Stand-in for kotlinx.coroutines' CancellableContinuationImpl under the name the first commit
 * gives it (suspendCancellableCoroutine's continuation), with resume(value) as Kotlin's
 * Continuation.resume extension.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

public class CancellableWaiter<T> extends CancellableContinuationImpl<T> {
    public CancellableWaiter(int resumeMode, kotlin.coroutines.Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }

    public final void resume(T value) {
        resumeWith(value);
    }
}
