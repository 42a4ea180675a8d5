/*
 * Continuation for DeviceInfoProvider.load: p stores the resumed value, sets the top bit of label
 * and calls load again with itself.
 */
package unnamed;

public final class SuspendResultContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public SuspendResultContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return DeviceInfoProvider.load(null, this);
    }
}
