/*
 * What lets the app post notifications and run special-use foreground services: notificationState
 * is whether notifications are enabled for it (and, from Android 13, POST_NOTIFICATIONS granted);
 * state is whether it holds FOREGROUND_SERVICE_SPECIAL_USE.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class ForegroundPolicies {
    public static final LazyStorage notificationState = new LazyStorage(() -> new PolicyState(() -> {
        Context context = AppHolder.get();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager.areNotificationsEnabled() && (Build.VERSION.SDK_INT < 33
                || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED);
    }));

    public static final LazyStorage state = new LazyStorage(() -> new PolicyState(new PermissionItemFactory((byte) 22)));

    private ForegroundPolicies() {
    }
}
