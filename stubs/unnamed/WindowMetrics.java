/* Stand-in for WindowMetrics: a gives its bounds. */
package unnamed;

public final class WindowMetrics {
    private final android.graphics.Rect bounds;

    public WindowMetrics(android.graphics.Rect bounds) {
        this.bounds = bounds;
    }

    public android.graphics.Rect a() {
        return bounds;
    }
}
