/*
 * Holds the suspended locals of owner.dispatch, so that call can pick up again when this
 * continuation is resumed.
 */
package unnamed;

public final class TransformContinuation2 extends ContinuationImpl2 {

    public float progress;
    public NestedFlingHelper pendingFlow;
    public ScrollState pendingState;
    public int state;
    public Object result;

    public final NestedScrollOwner owner;

    public TransformContinuation2(NestedScrollOwner nestedScrollOwner, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = nestedScrollOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state and stores the resumed value before dispatch is re-entered
        // with this object.
        this.state |= Integer.MIN_VALUE;
        return owner.dispatch(null, null, 0.0f, 0.0f, this);
    }
}
