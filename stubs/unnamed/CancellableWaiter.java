/*
 * Stand-in for kotlinx.coroutines' CancellableContinuationImpl under the name the first commit
 * gives it (suspendCancellableCoroutine's continuation), with resume(value) as Kotlin's
 * Continuation.resume extension, and for frames written in Kotlin: its result after the block
 * (result, getResult), its state (state, IncompleteState while not completed) and resume with an
 * onCancellation callback (resumeWithCallback).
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

    /** getResult(): COROUTINE_SUSPENDED, or the value it was already resumed with. */
    public final Object result() {
        return getResult();
    }

    /** The state: IncompleteState.INSTANCE while neither resumed nor cancelled, else the completed state. */
    public final Object state() {
        return isCompleted() ? getState$kotlinx_coroutines_core() : IncompleteState.INSTANCE;
    }

    /** resume(value, onCancellation). */
    @SuppressWarnings("deprecation")
    public final void resumeWithCallback(T value, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> onCancellation) {
        resume(value, onCancellation);
    }
}
