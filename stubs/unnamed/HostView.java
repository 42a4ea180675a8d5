/*
 * Stand-in for Compose's AndroidViewHolder: the ViewGroup that hosts a platform view (view) in a
 * composition, whether it is being drawn, and the callbacks it runs on its handler.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class HostView extends FrameLayout {
    public View view;
    public boolean isDrawing;
    public Object callbacks;

    public HostView(Context context) {
        super(context);
    }

    private final InsetsListener insetsListener = new InsetsListener();

    /** The insets rulers this view's composition reads. */
    public InsetsListener getInsetsListener() {
        return insetsListener;
    }
}
