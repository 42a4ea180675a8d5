/* The listener a GestureHolder's GestureDetector reports to; it keeps the holder it was built around. */
package unnamed;

import android.view.GestureDetector;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureHolder holder;

    public GestureListener(GestureHolder holder) {
        this.holder = holder;
    }
}
