/*
 * Continuation frame for a suspending CallOwner.resume call: label and result track progress, and
 * pendingCall keeps a handle across suspension.
 */
package unnamed;

public final class ContinuationState3 extends ContinuationImpl2 {

    public Object result;
    public int label;

    public ContinuationState3(CallOwner owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    public final CallOwner owner;

    public CallHandle pendingCall;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells resume that it is being re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
