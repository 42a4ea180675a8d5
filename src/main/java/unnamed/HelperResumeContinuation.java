/*
 * Continuation frame for a suspending call: invokeSuspend stores the resumed value, flags the
 * label and re-enters SuspendHelper.resume with this frame.
 */
package unnamed;

public final class HelperResumeContinuation extends ContinuationImpl2 {

    public int label;

    public Object result;

    public CoroutineScope2 owner;

    public HelperResumeContinuation(Continuation2 c) {
        super(c);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return SuspendHelper.resume(null, this);
    }
}
