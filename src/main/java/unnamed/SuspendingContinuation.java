/*
 * Resumption state for a suspending call on sourceOwner: p stores the result, sets the sign bit of
 * label while keeping its lower bits, and re-enters sourceOwner.e with this object.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl2 {
    public final CoroutineScope2 sourceOwner;
    public CoroutineScope2 owner;
    public Object result;
    public int label;

    public SuspendingContinuation(CoroutineScope2 source, Continuation2 completion) {
        super(completion);
        this.sourceOwner = source;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sourceOwner.e(this);
    }
}
