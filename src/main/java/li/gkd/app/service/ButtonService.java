/*
 * The snapshot-button service: while it runs its notification (DispatchTask2 kind 10) offers a
 * tap that saves a snapshot of the screen; a tap's intent comes back to this service (onStartCommand).
 */
package li.gkd.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.ButtonServiceCompanion;
import unnamed.DispatchTask2;
import unnamed.KeyActions;
import unnamed.NotificationAction;

public final class ButtonService extends Service {
    public static final ButtonServiceCompanion Companion = new ButtonServiceCompanion();

    @Override
    public void onCreate() {
        super.onCreate();
        Companion.isRunning.set(Boolean.TRUE);
        new DispatchTask2(this, (byte) 10).invoke();
    }

    /** A tap on the notification (its SnapshotButton action) saves a snapshot of the screen, as the volume key does. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && NotificationAction.SnapshotButton.getAction().equals(intent.getAction())) {
            KeyActions.snapshot();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        Companion.isRunning.set(Boolean.FALSE);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
