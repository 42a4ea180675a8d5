/*
 * The app-wide objects code reaches without a Context of its own: the running App and the app's
 * scope.
 */
package unnamed;

import li.gkd.app.App;

public final class AppGlobals {
    private static final AppGlobals INSTANCE = new AppGlobals();
    /** The app-wide trace logger the service's reads and queries are traced with. */
    public final TraceLogger scope = new TraceLogger();

    private AppGlobals() {
    }

    public static AppGlobals getInstance() {
        return INSTANCE;
    }

    public static App getApp() {
        return AppHolder.get();
    }

    public static AppScope getAppScope() {
        return AppScope.get();
    }
}
