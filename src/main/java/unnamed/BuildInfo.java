/*
 * What the platform the app runs on offers: hasWindowMetrics is true from Android 11 (API 30),
 * where WindowManager gives the current window metrics.
 */
package unnamed;

import android.os.Build;

public final class BuildInfo {
    public static final boolean hasWindowMetrics = Build.VERSION.SDK_INT >= 30;

    private BuildInfo() {
    }
}
