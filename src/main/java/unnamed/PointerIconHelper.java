/*
 * Sets a view's pointer icon from a spec. A SystemPointerIcon supplies its own type, and any other
 * spec falls back to type 1000.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconHelper {
    public static final PointerIconHelper INSTANCE = new PointerIconHelper();

    public final void applyPointerIcon(View view, PointerIconSpec pointerIconSpec) {
        int i;
        Context context = view.getContext();
        if (pointerIconSpec instanceof SystemPointerIcon) {
            i = ((SystemPointerIcon) pointerIconSpec).type;
        } else {
            i = 1000;
        }
        PointerIcon systemIcon = PointerIcon.getSystemIcon(context, i);
        // Skips the setter when the view already holds an equal icon, avoiding a redundant update.
        if (!ObjectsEquality.equal(view.getPointerIcon(), systemIcon)) {
            view.setPointerIcon(systemIcon);
        }
    }
}
