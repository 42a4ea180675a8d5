/* Stand-in for WindowMetrics: a gives its bounds. */
package unnamed;

public final class sx5 {
    private final android.graphics.Rect bounds;

    public sx5(android.graphics.Rect bounds) {
        this.bounds = bounds;
    }

    public android.graphics.Rect a() {
        return bounds;
    }
}
