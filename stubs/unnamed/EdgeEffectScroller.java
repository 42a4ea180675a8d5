/*
 * Stand-in for Compose's scrolling logic as a fling behaviour or edge effect reaches it: delegate
 * runs the scroll, and onEdgeScroll hands a packed delta to it, giving what was consumed.
 */
package unnamed;

public class EdgeEffectScroller {
    public final NestedFlingHelper delegate;

    public EdgeEffectScroller(NestedFlingHelper delegate) {
        this.delegate = delegate;
    }

    public long onEdgeScroll(int source, long delta) {
        return delegate.performScroll(delegate.scrollAxis, delta, source);
    }
}
