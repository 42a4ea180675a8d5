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

    /** The keyguard, which the accessibility service asks before taking a volume key. */
    public final kotlin.Lazy<android.app.KeyguardManager> keyguardManager = kotlin.LazyKt.lazy(() -> getSystemService(android.app.KeyguardManager.class));

    /** The window manager, which a snapshot asks the screen's size. */
    public android.view.WindowManager windowManager() {
        return getSystemService(android.view.WindowManager.class);
    }

    /** The default display, whose real size a snapshot takes where window metrics are missing. */
    public android.view.Display defaultDisplay() {
        return getSystemService(android.hardware.display.DisplayManager.class).getDisplay(android.view.Display.DEFAULT_DISPLAY);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppHolder.app = this;
    }
}
