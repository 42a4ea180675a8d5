/*
 * The external-call service: runs in the foreground (DispatchTask2 kind 19) while other apps call
 * into the app; id is its notification's id.
 */
package li.gkd.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.DispatchTask2;

public final class ExposeService extends Service {
    public static final int id = 201;

    @Override
    public void onCreate() {
        super.onCreate();
        new DispatchTask2(this, (byte) 19).invoke();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
