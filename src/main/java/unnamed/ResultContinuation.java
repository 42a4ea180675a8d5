/*
 * Resume frame for Delays.await. It records the result, marks the resume in the sign bit of label,
 * and calls await again with itself.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl2 {
    public AwaitTarget target;
    public Object result;
    public int label;

    public ResultContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Delays.await(null, this);
    }
}
