/*
 * Resume frame for a suspending FailureResult.resolve call. On resume it stores the result, sets
 * the sign bit of label and calls owner.resolve again with itself, carrying context and label.
 */
package unnamed;

public final class ResumeContinuation2 extends ContinuationImpl {
    public ContextHolder context;
    public Object result;
    public int label;
    public final FailureResult owner;

    public ResumeContinuation2(FailureResult owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.resolve(this);
    }
}
