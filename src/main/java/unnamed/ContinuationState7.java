/*
 * Frame for AsyncStep.perform. On resume it stores the value, sets the sign bit of labelBits and
 * calls perform again with this frame.
 */
package unnamed;

public final class ContinuationState7 extends ContinuationImpl2 {
    public final AsyncStep owner;
    public Object result;
    public int labelBits;

    public ContinuationState7(AsyncStep owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.perform(null, this);
    }
}
