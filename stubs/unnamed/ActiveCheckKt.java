/* Stand-in for Compose's graphics helpers under the merged name the first commit calls: toRect is IntRect.toAndroidRect. */
package unnamed;

import android.graphics.Rect;

public class ActiveCheckKt {
    public static Rect toRect(PixelRect rect) {
        return new Rect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
