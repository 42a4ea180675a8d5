/*
 * Resume frame for SuspendFunctions.run$default. On resume it stores the result, sets the sign bit
 * of label and calls run$default with three null arguments and itself.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationImpl {
    public SuspendOwner frame;
    public Object value;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctions.run$default(null, null, null, this);
    }

    public SuspendContinuation4(Continuation completion) {
        super(completion);
    }
}
