/*
 * Suspension frame for PageSpec.runPage: resuming stores the result, sets label's sign bit, and
 * re-enters runPage with this frame so it continues.
 */
package unnamed;

import java.io.IOException;

public final class ContinuationWithResult extends ContinuationImpl {
    public final PageSpec owner;
    public int label;
    public Object data;
    public wt0 stateHolder;

    public ContinuationWithResult(PageSpec owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object obj) {
        this.data = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.runPage(null, this);
    }
}
