/*
 * The notification a helper service (ButtonService, ExposeService) runs in the foreground with:
 * its channel, title and text (string resources), the intent action a tap sends to the target
 * service (none opens the app), and its id (the channel's place among the kinds, from 200).
 * Bits 1 and 2 of mask leave the id and the icon at their defaults.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ServiceNotification {
    public final NotificationChannelKind channel;
    public final int id;
    public final ResourceEntry title;
    public final ResourceEntry content;
    public final String action;
    public final KClass target;

    public ServiceNotification(NotificationChannelKind channel, Integer id, Integer icon, ResourceEntry title, ResourceEntry content, String action, KClass target, int mask) {
        this.channel = channel;
        this.id = (mask & 2) != 0 || id == null ? 200 + channel.ordinal() : id;
        this.title = title;
        this.content = content;
        this.action = action;
        this.target = target;
    }

    /** Puts the service in the foreground with this notification. */
    public final void show(Service service) {
        NotificationManager manager = (NotificationManager) service.getSystemService(Service.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(this.channel.id, this.channel.title, this.channel.importance));
        Intent intent;
        PendingIntent tap;
        if (this.action != null && this.target != null) {
            intent = new Intent(service, JvmClassMappingKt.getJavaClass(this.target)).setAction(this.action);
            tap = PendingIntent.getService(service, this.id, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            intent = service.getPackageManager().getLaunchIntentForPackage(service.getPackageName());
            tap = intent != null ? PendingIntent.getActivity(service, this.id, intent, PendingIntent.FLAG_IMMUTABLE) : null;
        }
        Notification notification = new Notification.Builder(service, this.channel.id)
                .setSmallIcon(AppHolder.get().notificationIcon.getValue())
                .setContentTitle(ResourceStrings.getString(this.title))
                .setContentText(ResourceStrings.getString(this.content))
                .setContentIntent(tap)
                .setOngoing(true)
                .build();
        service.startForeground(this.id, notification);
    }
}
