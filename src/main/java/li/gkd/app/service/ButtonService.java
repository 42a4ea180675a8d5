/*
 * The snapshot-button service: while it runs its notification (DispatchTask2 kind 10) offers a
 * tap that saves a snapshot of the screen; a tap's intent comes back to this service.
 */
package li.gkd.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.ButtonServiceCompanion;
import unnamed.DispatchTask2;

public final class ButtonService extends Service {
    public static final ButtonServiceCompanion Companion = new ButtonServiceCompanion();

    @Override
    public void onCreate() {
        super.onCreate();
        Companion.isRunning.set(Boolean.TRUE);
        new DispatchTask2(this, (byte) 10).g();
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
