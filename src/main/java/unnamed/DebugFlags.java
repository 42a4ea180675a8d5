/*
 * Platform levels the app's code branches on: enabled from Android 10 (API 29: service types,
 * scoped storage), verbose from Android 14 (API 34).
 */
package unnamed;

import android.os.Build;

public final class DebugFlags {
    public static final boolean enabled = Build.VERSION.SDK_INT >= 29;
    public static final boolean verbose = Build.VERSION.SDK_INT >= 34;

    private DebugFlags() {
    }
}
