/*
 * Tells an activity from the other classes an event may name (views, dialogs): a class is a known
 * component when the app's package declares it as an activity. Answers are cached by component.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import java.util.concurrent.ConcurrentHashMap;

public final class ComponentCheck {
    private static final ConcurrentHashMap<ComponentName, Boolean> known = new ConcurrentHashMap<>();

    private ComponentCheck() {
    }

    public static boolean isKnownComponent(String packageName, String className) {
        if (packageName == null || className == null) {
            return false;
        }
        ComponentName component = new ComponentName(packageName, className);
        Boolean cached = known.get(component);
        if (cached != null) {
            return cached;
        }
        boolean isActivity;
        try {
            AppHolder.get().getPackageManager().getActivityInfo(component, 0);
            isActivity = true;
        } catch (PackageManager.NameNotFoundException e) {
            isActivity = false;
        }
        known.put(component, isActivity);
        return isActivity;
    }
}
