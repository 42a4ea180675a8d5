/*
 * Stands in for androidx.core's NotificationCompat API 28 helpers: marks an action being built as
 * a reply, so the system treats its remote input as the notification's reply.
 */
package unnamed;

import android.app.Notification;

public final class ActionBuilderCompat {
    private ActionBuilderCompat() {
    }

    public static Notification.Action.Builder configureForApi28(Notification.Action.Builder builder) {
        return builder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_REPLY);
    }
}
