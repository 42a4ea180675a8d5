/*
 * Frame for VendorRules.tryUpgrade. On resume it stores the value, sets the sign bit of labelBits
 * and calls tryUpgrade again with this frame.
 */
package unnamed;

public final class ContinuationState6 extends ContinuationImpl2 {
    public final VendorRules owner;
    public Object result;
    public int labelBits;

    public ContinuationState6(VendorRules vendorRules, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = vendorRules;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.tryUpgrade(this);
    }
}
