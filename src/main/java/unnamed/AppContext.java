/* The running App under another name the notification code uses; it is AppHolder's. */
package unnamed;

import li.gkd.app.App;

public final class AppContext {
    private AppContext() {
    }

    public static App get() {
        return AppHolder.get();
    }
}
