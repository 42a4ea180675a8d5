/*
 * Frame for DispatcherHolder2.run. It keeps the owner, session and count between suspensions, and
 * on resume it stores the value, sets the sign bit of labelBits and calls run again.
 */
package unnamed;

public final class ContinuationState5 extends ContinuationImpl2 {
    public SessionOwner owner;
    public ScopeHandle session;
    public int count;
    public Object result;
    public int labelBits;

    public ContinuationState5(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return DispatcherHolder2.run(null, this);
    }
}
