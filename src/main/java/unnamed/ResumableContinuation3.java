/*
 * A continuation frame that stores the resumed value, sets the sign bit of stateBits and calls
 * owner.a again with itself.
 */
package unnamed;

public final class ResumableContinuation3 extends ContinuationImpl {
    public final pc owner;
    public Object input;
    public int stateBits;

    public ResumableContinuation3(pc owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
