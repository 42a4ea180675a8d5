/*
 * Static one-line wrappers around platform graphics, tracing, view and window calls, so callers
 * reach these framework APIs through one class. None of the methods keep any state.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.os.Trace;
import android.view.View;
import android.view.Window;

public abstract class DisplayCompat {
    public static void doNothing() {
    }

    public static BlendModeColorFilter createColorFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

    /**
     * The arguments are in the reverse order of Trace.setCounter: the counter value comes first
     * and its name second.
     */
    public static void setTraceCounter(long n, String s) {
        Trace.setCounter(s, n);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }
}
