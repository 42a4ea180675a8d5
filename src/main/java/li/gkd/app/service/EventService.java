/* A started service of the app; instance is the running one while it runs, null otherwise. */
package li.gkd.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class EventService extends Service {
    public static volatile EventService instance;
    /** instance under the name some files read it by. */
    public static volatile EventService z;
    /** The service's event items, as a lazy list shows them. */
    public final unnamed.StateList items = new unnamed.StateList();
    /** The last event the service took and how many times in a row it came. */
    public static volatile Object lastEvent;
    public static volatile int lastEventCount;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        z = this;
    }

    @Override
    public void onDestroy() {
        instance = null;
        z = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
