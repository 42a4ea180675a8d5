/*
 * Continuation frame for AwaitUtil.await. It keeps the resumed result, sets the top bit of label,
 * and re-enters await with null arguments and this frame.
 */
package unnamed;

import java.io.IOException;

public final class AwaitContinuation extends ContinuationImpl2 {
    public MaxIdHolder holder;
    public Object result;
    public int label;

    public AwaitContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AwaitUtil.await(null, null, this);
    }
}
