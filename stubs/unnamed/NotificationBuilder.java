/*
 * Stand-in for androidx.core's NotificationCompat.Builder: title, text, tap intent, flags, progress
 * and actions are gathered, then build() makes the platform Notification; notification holds the
 * fields set on it directly (icon, deleteIntent).
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;

import java.util.ArrayList;

public final class NotificationBuilder {
    private final Context context;
    private final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;
    public final ArrayList<NotificationActionBuilder> actions = new ArrayList<>();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence sanitize(CharSequence text) {
        return TextUtil.wrap(text);
    }

    /** Sets or clears a Notification flag (FLAG_ONGOING_EVENT, FLAG_AUTO_CANCEL, ...). */
    public void flag(int mask, boolean on) {
        notification.flags = on ? notification.flags | mask : notification.flags & ~mask;
    }

    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setDeleteIntent(notification.deleteIntent)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (progressMax > 0 || progressIndeterminate) {
            builder.setProgress(progressMax, progress, progressIndeterminate);
        }
        for (NotificationActionBuilder action : actions) {
            builder.addAction(new Notification.Action.Builder((Icon) null, action.title, action.actionIntent)
                    .setAllowGeneratedReplies(action.allowGeneratedReplies)
                    .addExtras(action.extras)
                    .build());
        }
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
