/*
 * The Application. It makes itself reachable through AppHolder as soon as the process starts, so
 * code without a Context of its own (the web client's font serving and link opening, for one) can
 * reach the app's files and start activities.
 */
package li.gkd.app;

import android.app.Application;

import unnamed.AppHolder;

public class App extends Application {
    /** No flags set, the value some of the app's calls pass for their flags. */
    public static final int NO_FLAGS = 0;

    /** When this process's App was made, in epoch milliseconds; the startup report names the start by it. */
    public final long startedAt = System.currentTimeMillis();

    /** The small icon of the app's notifications: the app's own icon, or the platform's default. */
    public final kotlin.Lazy<Integer> notificationIcon = kotlin.LazyKt.lazy(() -> {
        int icon = getApplicationInfo().icon;
        return icon != 0 ? icon : android.R.drawable.sym_def_app_icon;
    });

    /** The keyguard, which the accessibility service asks before taking a volume key. */
    public final kotlin.Lazy<android.app.KeyguardManager> keyguardManager = kotlin.LazyKt.lazy(new unnamed.SystemServiceFactory((byte) 8));

    /** The power manager, which the battery-optimization check asks. */
    public final kotlin.Lazy<android.os.PowerManager> powerManagerLazy = kotlin.LazyKt.lazy(() -> getSystemService(android.os.PowerManager.class));

    /** The window manager, which a snapshot asks the screen's size. */
    public android.view.WindowManager windowManager() {
        return (android.view.WindowManager) new unnamed.SystemServiceFactory((byte) 4).supply();
    }

    /** The default display, whose real size a snapshot takes where window metrics are missing. */
    public android.view.Display defaultDisplay() {
        return ((android.hardware.display.DisplayManager) new unnamed.SystemServiceFactory((byte) 7).supply()).getDisplay(android.view.Display.DEFAULT_DISPLAY);
    }

    /** windowManager() under the name the overlay notices call. */
    public android.view.WindowManager getWindowManager() {
        return windowManager();
    }

    /** defaultDisplay() under the name the overlay notices call. */
    public android.view.Display getDefaultDisplay() {
        return defaultDisplay();
    }

    /** The app's ApplicationInfo, with its manifest's meta-data. */
    public android.content.pm.ApplicationInfo getAppInfo() {
        try {
            return getPackageManager().getApplicationInfo(getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A meta-data value of the app's manifest as text, null when absent. */
    public String getMetaDataString(String key) {
        android.os.Bundle metaData = getAppInfo().metaData;
        Object value = metaData == null ? null : metaData.get(key);
        return value == null ? null : value.toString();
    }

    /** The accessibility services the system has enabled (Settings.Secure's enabled_accessibility_services). */
    public java.util.Set<android.content.ComponentName> getEnabledServices() {
        String value = android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        java.util.LinkedHashSet<android.content.ComponentName> services = new java.util.LinkedHashSet<>();
        if (value != null) {
            for (String part : value.split(":")) {
                android.content.ComponentName component = android.content.ComponentName.unflattenFromString(part);
                if (component != null) {
                    services.add(component);
                }
            }
        }
        return services;
    }

    /** Writes the enabled accessibility services back (needs WRITE_SECURE_SETTINGS). */
    public void setEnabledServices(java.util.Set<android.content.ComponentName> services) {
        StringBuilder value = new StringBuilder();
        for (android.content.ComponentName component : services) {
            if (value.length() > 0) {
                value.append(':');
            }
            value.append(component.flattenToString());
        }
        android.provider.Settings.Secure.putString(getContentResolver(), android.provider.Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, value.toString());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppHolder.app = this;
        unnamed.AppInfoRepository.INSTANCE.registerPackageReceiver(this);
        startWork();
    }

    /** The start's own work (AppStart): storage, installed apps, subscriptions. */
    protected void startWork() {
        unnamed.AppStart.launch(this);
    }
}
