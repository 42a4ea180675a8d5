/*
 * A continuation frame that records the resumed value, sets the sign bit of stateBits and calls
 * dz5.m again with itself.
 */
package unnamed;

public final class SuspendCallState extends ContinuationImpl {
    public Object input;
    public int stateBits;

    @Override
    public final Object p(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return dz5.m(this);
    }

    public SuspendCallState(Continuation2 continuation) {
        super(continuation);
    }
}
