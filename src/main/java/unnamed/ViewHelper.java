/*
 * Singleton that turns off force dark for a view by delegating to DisplayCompat.
 */
package unnamed;

import android.view.View;

public final class ViewHelper {
    public static final ViewHelper INSTANCE = new ViewHelper();

    public final void applyForceDark(View view) {
        DisplayCompat.disableForceDark(view);
    }
}
