/*
 * Continuation state that keeps owner and helper across suspension; p saves the resumed result,
 * sets the sign bit of label and re-enters Delays.e0 with two nulls and itself.
 */
package unnamed;

public final class ForegroundSuspendState extends ContinuationImpl2 {
    public TaskHandle owner;
    public ForegroundHelper helper;
    public Object result;
    public int label;

    public ForegroundSuspendState(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object p(Object obj) {
        int i = this.label;
        this.result = obj;
        this.label = i | Integer.MIN_VALUE;
        return Delays.e0(null, null, this);
    }
}
