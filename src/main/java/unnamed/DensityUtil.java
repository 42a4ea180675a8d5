/* Converts density-independent pixels to pixels on the app's display. */
package unnamed;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static float dp(float value) {
        return value * AppHolder.get().getResources().getDisplayMetrics().density;
    }
}
