/* A notification channel of the app: its id and the name the system settings show. */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationChannelSpec {
    public static final NotificationChannelSpec UPDATE = new NotificationChannelSpec("update", "应用更新");

    public final String id;
    public final String name;

    public NotificationChannelSpec(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /** Creates the channel when the system lacks it. */
    public void ensure(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager.getNotificationChannel(id) == null) {
            manager.createNotificationChannel(new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW));
        }
    }
}
