/* Holds the running App, set by App.onCreate, for code that has no Context of its own. */
package unnamed;

import li.gkd.app.App;

public final class AppHolder {
    public static App app;

    private AppHolder() {
    }

    public static App get() {
        return app;
    }

    public static App instance() {
        return app;
    }

    /** The scope of the app's background work. */
    public static kotlinx.coroutines.CoroutineScope scope() {
        return AppScopes.background();
    }
}
