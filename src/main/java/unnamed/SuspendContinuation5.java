/*
 * Continuation frame for AppUtils.callSuspendStep that keeps spilled locals, the resume label and
 * the last result between suspensions. invokeSuspend stores the result, sets the sign bit of label
 * and re-enters that method with this frame.
 */
package unnamed;

public final class SuspendContinuation5 extends ContinuationImpl2 {
    public Object L$0;
    public StepContext L$1;
    public Object L$2;
    public int label;
    public Object result;

    public SuspendContinuation5(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppUtils.callSuspendStep(null, null, null, null, this);
    }
}
