/* Stand-in for androidx.core's BuildCompat-style SDK checks: atLeastP is API 28 (Android 9) or newer. */
package unnamed;

import android.os.Build;

public final class SdkLevels {
    public static final boolean atLeastP = Build.VERSION.SDK_INT >= 28;

    private SdkLevels() {
    }
}
