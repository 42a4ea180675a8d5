/*
 * Continuation state whose p saves the resumed value, sets the sign bit of label and re-enters
 * SuspendHelper.c with null and itself.
 */
package unnamed;

public final class SuspendHandler extends ContinuationImpl2 {
    public Object value;
    public int label;

    public SuspendHandler(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object p(Object obj) {
        int i = this.label;
        this.value = obj;
        this.label = i | Integer.MIN_VALUE;
        return SuspendHelper.c(null, this);
    }
}
