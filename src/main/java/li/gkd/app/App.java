/*
 * The Application. It makes itself reachable through AppHolder as soon as the process starts, so
 * code without a Context of its own (the web client's font serving and link opening, for one) can
 * reach the app's files and start activities.
 */
package li.gkd.app;

import android.app.Application;

import unnamed.AppHolder;

public class App extends Application {
    /** The small icon of the app's notifications: the app's own icon, or the platform's default. */
    public final kotlin.Lazy<Integer> notificationIcon = kotlin.LazyKt.lazy(() -> {
        int icon = getApplicationInfo().icon;
        return icon != 0 ? icon : android.R.drawable.sym_def_app_icon;
    });

    @Override
    public void onCreate() {
        super.onCreate();
        AppHolder.app = this;
    }
}
