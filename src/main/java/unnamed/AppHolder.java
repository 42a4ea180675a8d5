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

    /** get() under the names other files call it by. */
    public static App getApp() {
        return app;
    }

    public static App app() {
        return app;
    }

    /** scope() under the name CoroutineLauncher calls. */
    public static kotlinx.coroutines.CoroutineScope getScope() {
        return scope();
    }

    private static final CoroutineScope mainScope = kotlinx.coroutines.CoroutineScopeKt.MainScope()::getCoroutineContext;

    /** The app's scope on the main thread (kotlinx.coroutines' MainScope). */
    public static CoroutineScope mainScope() {
        return mainScope;
    }

    /** The scope of the app's background work (AppScope). */
    public static AppScope scope() {
        return AppScope.get();
    }
}
