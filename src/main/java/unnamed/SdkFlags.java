/*
 * Android version checks of the accessibility service: supported is true where the service can
 * take screenshots (Android 11, API 30, and later).
 */
package unnamed;

import android.os.Build;

public final class SdkFlags {
    public static final boolean supported = Build.VERSION.SDK_INT >= 30;

    private SdkFlags() {
    }
}
