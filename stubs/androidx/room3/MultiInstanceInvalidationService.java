/*
 * Stand-in for Room's MultiInstanceInvalidationService: the service that relays table changes
 * between processes of one app; n maps each registered callback's id to its database name. The
 * app's database is used by one process here, so it binds nothing.
 */
package androidx.room3;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;

public class MultiInstanceInvalidationService extends Service {
    public final HashMap<Integer, String> n = new HashMap<>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
