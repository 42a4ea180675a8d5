/* Posts one of the app's notifications under its id (NotificationManagerCompat's notify). */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationPoster {
    private final Context context;

    public NotificationPoster(Context context) {
        this.context = context;
    }

    public void post(int id, Notification notification) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
    }
}
