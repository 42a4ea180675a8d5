/*
 * Receives an accessibility service's screenshot and resumes the waiting task with it as a
 * Bitmap, or with null when the screenshot failed.
 */
package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.graphics.Bitmap;

public final class ReadyCallback implements AccessibilityService.TakeScreenshotCallback {
    public final CancellableWaiter task;

    public ReadyCallback(CancellableWaiter task) {
        this.task = task;
    }

    @Override
    public final void onSuccess(AccessibilityService.ScreenshotResult screenshot) {
        this.task.resume(Bitmap.wrapHardwareBuffer(screenshot.getHardwareBuffer(), screenshot.getColorSpace()));
    }

    @Override
    public final void onFailure(int errorCode) {
        this.task.resume(null);
    }
}
