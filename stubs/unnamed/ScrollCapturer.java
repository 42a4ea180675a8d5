/*
 * Stand-in for Compose's scroll-capture callback (ComposeScrollCaptureCallback) as its image
 * request reaches it: without Compose's renderer it draws nothing into the session, and the area it
 * can capture is the requested one within its viewport (an empty rect when they don't meet).
 */
package unnamed;

import android.view.ScrollCaptureSession;

public class ScrollCapturer {
    public final PixelRect viewport;
    /** The semantics node it scrolls (ScaledFloatCoroutine runs its scrollBy action). */
    public SemanticsNodeRef node;

    public ScrollCapturer(PixelRect viewport) {
        this.viewport = viewport;
    }

    /** The captured area; it never suspends. */
    public Object capture(ScrollCaptureSession session, PixelRect area, Continuation2 continuation) {
        int left = Math.max(area.left, viewport.left);
        int top = Math.max(area.top, viewport.top);
        int right = Math.min(area.right, viewport.right);
        int bottom = Math.min(area.bottom, viewport.bottom);
        if (left >= right || top >= bottom) {
            return new PixelRect(0, 0, 0, 0);
        }
        return new PixelRect(left, top, right, bottom);
    }
}
