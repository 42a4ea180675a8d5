/*
 * The app-wide objects code reaches without a Context of its own: the running App and the app's
 * scope.
 */
package unnamed;

import li.gkd.app.App;

public final class AppGlobals {
    private AppGlobals() {
    }

    public static App getApp() {
        return AppHolder.get();
    }

    public static AppScope getAppScope() {
        return AppScope.get();
    }
}
