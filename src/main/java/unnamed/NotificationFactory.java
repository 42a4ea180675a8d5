/*
 * Builds the pairing service's notifications for one ServiceConfig: its channel, the base builder
 * of the status notification, and the digit-input notification whose buttons send the service its
 * left, right, up, down and submit actions.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.widget.RemoteViews;

import com.zai.adshield.R;

public final class NotificationFactory {
    public final Service service;
    public final ServiceConfig config;

    public NotificationFactory(Service service, ServiceConfig config) {
        this.service = service;
        this.config = config;
    }

    /** Creates the config's channel unless it exists, keeping the user's settings of an existing one. */
    public final void ensureChannel() {
        NotificationManager manager = new NotificationHelper(service).manager;
        if (manager.getNotificationChannel(config.channelId) == null) {
            manager.createNotificationChannel(new NotificationChannel(config.channelId,
                    getString(R.string.priv_ui_pairing_working_title), NotificationManager.IMPORTANCE_HIGH));
        }
    }

    public final String getString(int resId) {
        return service.getString(resId);
    }

    public final Notification.Builder newBuilder(String title, String text) {
        return new Notification.Builder(service, config.channelId)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(text)
                .setOnlyAlertOnce(true)
                .setOngoing(true);
    }

    /** The six digits with the selected one in brackets, e.g. "1 2 [3] 4 5 6". */
    public static String describe(PairingInput input) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < input.digits.length(); i++) {
            if (i > 0) {
                sb.append(' ');
            }
            if (i == input.selected) {
                sb.append('[').append(input.digits.charAt(i)).append(']');
            } else {
                sb.append(input.digits.charAt(i));
            }
        }
        return sb.toString();
    }

    public final Notification buildInputNotification(PairingInput input) {
        String text = describe(input);
        RemoteViews views = new RemoteViews(service.getPackageName(), R.layout.priv_ui_pairing_input);
        views.setTextViewText(R.id.priv_ui_pairing_digits, text);
        views.setOnClickPendingIntent(R.id.priv_ui_pairing_left, actionIntent("priv.kit.ui.action.ADB_PAIRING_INPUT_LEFT", 4));
        views.setOnClickPendingIntent(R.id.priv_ui_pairing_right, actionIntent("priv.kit.ui.action.ADB_PAIRING_INPUT_RIGHT", 5));
        views.setOnClickPendingIntent(R.id.priv_ui_pairing_up, actionIntent("priv.kit.ui.action.ADB_PAIRING_INPUT_UP", 6));
        views.setOnClickPendingIntent(R.id.priv_ui_pairing_down, actionIntent("priv.kit.ui.action.ADB_PAIRING_INPUT_DOWN", 7));
        views.setOnClickPendingIntent(R.id.priv_ui_pairing_submit, actionIntent("priv.kit.ui.action.ADB_PAIRING_INPUT_SUBMIT", 8));
        // More than three buttons do not fit the standard action row, so they sit in a custom view.
        return newBuilder(getString(R.string.priv_ui_pairing_input_title), text)
                .setStyle(new Notification.DecoratedCustomViewStyle())
                .setCustomContentView(views)
                .setCustomBigContentView(views)
                .setCustomHeadsUpContentView(views)
                .build();
    }

    private PendingIntent actionIntent(String action, int requestCode) {
        Intent intent = new Intent(service, service.getClass()).setAction(action);
        return PendingIntents.create(service, requestCode, intent, false);
    }
}
