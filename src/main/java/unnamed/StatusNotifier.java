/*
 * The status notification: refresh starts StatusService when it isn't running (its start posts the
 * notification), and while it runs posts the notification anew with the accessibility service's
 * connection state.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import li.gkd.app.App;
import li.gkd.app.service.StatusService;

public final class StatusNotifier {
    public static final int ID = 100;
    public static final String CHANNEL = "status";

    private StatusNotifier() {
    }

    public static void refresh() {
        App app = AppHolder.get();
        if (!StatusService.runningFlow.getValue()) {
            app.startService(new android.content.Intent(app, StatusService.class));
            return;
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, app.getString(com.zai.adshield.R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        boolean connected = ServiceStatus.state.getValue() == ConnectionState.Connected;
        Notification notification = new Notification.Builder(app, CHANNEL)
                .setSmallIcon(app.notificationIcon.getValue())
                .setContentTitle(app.getString(com.zai.adshield.R.string.app_name))
                .setContentText(app.getString(connected ? com.zai.adshield.R.string.a11y_running : com.zai.adshield.R.string.a11y_stopped))
                .setOngoing(true)
                .build();
        manager.notify(ID, notification);
    }

    public static void cancel() {
        ((NotificationManager) AppHolder.get().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(ID);
    }
}
