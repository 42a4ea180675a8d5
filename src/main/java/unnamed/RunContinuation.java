/*
 * Resume frame for RunOwner.run. On resume it stores the result, sets the sign bit of label and
 * calls run again with a null first argument and itself as continuation.
 */
package unnamed;

public final class RunContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SuspendConsumer frame;
    public final RunOwner owner;

    public RunContinuation(RunOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }
}
