/* The notification channels of the app's helper services: their id, name and importance. */
package unnamed;

import android.app.NotificationManager;

public enum NotificationChannelKind {
    BUTTON("button", "快照按钮", NotificationManager.IMPORTANCE_LOW),
    EXPOSE("expose", "外部调用", NotificationManager.IMPORTANCE_LOW);

    public final String id;
    public final String title;
    public final int importance;

    NotificationChannelKind(String id, String title, int importance) {
        this.id = id;
        this.title = title;
        this.importance = importance;
    }
}
