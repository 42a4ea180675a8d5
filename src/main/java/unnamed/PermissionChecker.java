/*
 * Whether the app may show notifications on a channel: the notification permission (API 33 and
 * above), the app's notifications turned on, and the channel, when it exists, not blocked.
 */
package unnamed;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static boolean isGranted(Context context, String channelId) {
        if (Build.VERSION.SDK_INT >= 33
                && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        NotificationManager manager = new NotificationHelper(context).manager;
        if (!manager.areNotificationsEnabled()) {
            return false;
        }
        NotificationChannel channel = manager.getNotificationChannel(channelId);
        return channel == null || channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }
}
