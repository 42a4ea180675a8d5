/*
 * Stands in for androidx.core's NotificationManagerCompat: the platform NotificationManager as
 * manager, and notify with no tag.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationHelper {
    public final NotificationManager manager;

    public NotificationHelper(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final void notify(int id, Notification notification) {
        manager.notify(null, id, notification);
    }
}
