/*
 * Frame for a suspending call through SerializerFactory.execute. Its fields keep local values
 * between suspensions, and invokeSuspend stores the resumed value and re-enters execute with this
 * frame.
 */
package unnamed;

public final class SuspendContinuation7 extends ContinuationImpl2 {

    public OwnerRecord owner;
    public WorkRequestItem result;
    public long timeout;
    public ObjectHolder first;
    public ObjectHolder second;
    public ScopeTask scope;
    public SuspendLock lock;
    public Object state;
    public int labelBits;

    public SuspendContinuation7(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        this.state = state;
        // The sign bit of labelBits is set before re-entering, which marks this frame as one being
        // resumed.
        labelBits |= Integer.MIN_VALUE;
        return SerializerFactory.execute(null, null, null, null, null, null, this);
    }
}
