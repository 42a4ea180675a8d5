/*
 * Stand-in for kotlinx.coroutines' CancellableContinuationImpl under a shortened name, as a frame
 * suspends on it: s is initCancellability, q getResult.
 */
package unnamed;

public final class q30 extends CancellableWaiter<Object> {
    public q30(int resumeMode, kotlin.coroutines.Continuation<Object> delegate) {
        super(resumeMode, delegate);
    }

    public void s() {
        initCancellability();
    }

    public Object q() {
        return getResult();
    }
}
