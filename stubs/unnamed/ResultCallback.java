/*
 * Stand-in for kotlinx.coroutines' CancellableContinuationImpl as compiled code reaches it:
 * getState() is ActiveState while the continuation waits and a completed marker after, and
 * resume(result) resumes it with a value, or with the failure a ResultFailure holds. It hands on
 * to the library's CancellableContinuation.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class ResultCallback {
    private static final Object COMPLETED = new Object();
    public final CancellableContinuation continuation;

    public ResultCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    /** The stand-in for a continuation, or null for none. */
    public static ResultCallback of(CancellableContinuation continuation) {
        return continuation == null ? null : new ResultCallback(continuation);
    }

    public Object getState() {
        return continuation.isActive() ? ActiveState.INSTANCE : COMPLETED;
    }

    public void resume(Object result) {
        Throwable failure = ResultSupport.exceptionOrNull(result);
        continuation.resumeWith(failure != null ? kotlin.ResultKt.createFailure(failure) : result);
    }

    /** Resumes the continuation with Unit for the event loop (Task) whose delayed resume task came due. */
    public void handle(Task dispatcher) {
        resume(kotlin.Unit.INSTANCE);
    }
}
