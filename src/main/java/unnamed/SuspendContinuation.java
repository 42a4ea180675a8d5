/*
 * Holds the resume state of a suspended Delays.runDelayed call; invokeSuspend stores the resumed
 * value and re-enters runDelayed with this object, which continues from label.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl2 {
    public RuleRepository owner;
    public TaskHandle context;
    public Throwable exception;
    public Object result;
    public int label;
    public long savedLongA;
    public long savedLongB;

    public SuspendContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the resumed state before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return Delays.runDelayed(null, null, 0L, this);
    }
}
