/*
 * FlingScope that runs one fling step. The velocity goes through the helper's toPackedAxis and
 * reverseLong, is passed to the edge-effect scroller's onEdgeScroll, and the consumed amount comes
 * back through toFloatAxis and reverseFloat.
 */
package unnamed;

public final class FlingAnimation implements FlingScope {
    public final EdgeEffectScroller decay;
    public final NestedFlingHelper state;

    public FlingAnimation(NestedFlingHelper nestedFlingHelper, EdgeEffectScroller edgeEffectScroller) {
        this.state = nestedFlingHelper;
        this.decay = edgeEffectScroller;
    }

    @Override
    public final float fling(float f) {
        // A zero velocity skips the cancellation check, so it never throws. Any other velocity
        // throws FlingCancelledException when the helper's converter value is false.
        if (Math.abs(f) != 0.0f) {
            NestedFlingHelper nestedFlingHelper = this.state;
            if (!((Boolean) nestedFlingHelper.converter.getValue()).booleanValue()) {
                throw new FlingCancelledException("The fling animation was cancelled", (byte) 0);
            }
        }
        NestedFlingHelper nestedFlingHelper2 = this.state;
        return nestedFlingHelper2.reverseFloat(nestedFlingHelper2.toFloatAxis(this.decay.onEdgeScroll(2, nestedFlingHelper2.reverseLong(nestedFlingHelper2.toPackedAxis(f)))));
    }
}
