/*
 * Stands in for androidx.lifecycle's LifecycleService as the base of the app's started services:
 * a Service that offers no binding.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class ServiceBase extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
