/*
 * The small round window TrackService shows at a tracked item's position: added to the service's
 * window manager as an application overlay that takes no input, removed by dismiss.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import li.gkd.app.service.TrackService;

public final class TrackWindow implements TrackHandle {
    public final View view;
    public final WindowManager windowManager;

    public TrackWindow(TrackService service, TrackItem item) {
        int size = (int) DensityUtil.dp(20.0F);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0x80FF4081);
        this.view = new View(service);
        this.view.setBackground(dot);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.gravity = Gravity.TOP | Gravity.START;
        params.width = size;
        params.height = size;
        params.x = item.x - size / 2;
        params.y = item.y - size / 2;
        this.windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        this.windowManager.addView(this.view, params);
    }

    @Override
    public final void dismiss() {
        this.windowManager.removeViewImmediate(this.view);
    }
}
