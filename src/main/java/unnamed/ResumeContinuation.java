/*
 * A continuation that re-enters its owner: invokeSuspend saves the resumed result, sets
 * resultState's high bit, and passes itself back to process so the owner can continue from the
 * saved state.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl2 {
    public final SuspendOwner owner;
    public Object result;
    public int resultState;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag re-entry into the suspended call
        this.resultState |= 0x80000000;
        return this.owner.process(this);
    }

    public ResumeContinuation(SuspendOwner owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }
}
