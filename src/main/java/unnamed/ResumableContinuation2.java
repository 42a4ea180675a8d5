/*
 * Continuation frame that stores the resumed value in label and re-enters ListUtils.continueWith
 * with itself.
 */
package unnamed;

public final class ResumableContinuation2
extends ContinuationImpl2 {
    public Object label;
    public TaskDispatcher dispatcher;
    public int result;

    public ResumableContinuation2(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.label = value;
        // Sets the sign bit while keeping the lower bits.
        this.result |= Integer.MIN_VALUE;
        Object next = ListUtils.continueWith(null, this);
        return next;
    }
}
