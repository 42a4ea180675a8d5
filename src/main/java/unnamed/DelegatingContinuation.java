/*
 * Continuation frame that, when resumed, stores the value, sets the label's high bit and hands
 * itself to its SuspendOwner's resume with a null first argument.
 */
package unnamed;

public final class DelegatingContinuation extends ContinuationImpl2 {

    public final SuspendOwner owner;

    public int label;

    public Object result;

    public DelegatingContinuation(SuspendOwner owner, Continuation2 delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        int combinedMask = this.label | 0x80000000;
        this.label = combinedMask;

        SuspendOwner helper = this.owner;
        Object resultObj = null;
        return helper.resume(resultObj, this);
    }
}
