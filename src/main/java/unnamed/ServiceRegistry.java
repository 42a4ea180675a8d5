/*
 * The system's services as the app reaches them: getService gives a system service's binder by
 * name. Also which of the app's accessibility services the system has enabled, and the instance
 * connected now.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;
import android.os.ServiceManager;
import android.provider.Settings;

public final class ServiceRegistry {
    public static IBinder getService(String name) {
        return ServiceManager.getService(name);
    }

    /** The class name of this app's first entry in the system's enabled accessibility services, or null. */
    public static String enabledServiceName() {
        Context context = AppHolder.get();
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (enabled == null) {
            return null;
        }
        for (String entry : enabled.split(":")) {
            ComponentName component = ComponentName.unflattenFromString(entry);
            if (component != null && component.getPackageName().equals(context.getPackageName())) {
                return component.getClassName();
            }
        }
        return null;
    }

    public static GkdA11yService currentService() {
        return (GkdA11yService) GkdA11yService.serviceFlow.getValue();
    }
}
