/*
 * Runs an accessibility service's screenshot of the default display, delivering the result to
 * the callback on the given executor (API 30 and later; callers check SdkFlags.supported).
 */
package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.view.Display;

import java.util.concurrent.Executor;

public final class ServiceCompat {
    private ServiceCompat() {
    }

    public static void runOnExecutor(AccessibilityService service, Executor executor, ReadyCallback callback) {
        service.takeScreenshot(Display.DEFAULT_DISPLAY, executor, callback);
    }
}
