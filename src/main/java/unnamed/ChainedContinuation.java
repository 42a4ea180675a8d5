/*
 * Stores the state of a suspended ChainedSuspend.resume call and re-enters that call with this
 * object when resumed.
 */
package unnamed;

public final class ChainedContinuation extends ContinuationImpl2 {
    public ContinuationDelegate delegate;
    public Object result;
    public int state;

    public ChainedContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of state is set together with storing the resumed value, before re-entry.
        state |= Integer.MIN_VALUE;
        return ChainedSuspend.resume(null, this);
    }
}
