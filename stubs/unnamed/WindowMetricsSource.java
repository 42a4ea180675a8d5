/* Stand-in for a WindowMetricsCalculator: the current window metrics of a context (e), from the display's real size. */
package unnamed;

public class WindowMetricsSource {
    public WindowMetrics e(android.content.Context context, Object densityCompat) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new WindowMetrics(new android.graphics.Rect(0, 0, metrics.widthPixels, metrics.heightPixels));
    }
}
