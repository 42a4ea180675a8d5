/* The system's services as the app reaches them: getService gives a system service's binder by name. */
package unnamed;

import android.os.IBinder;
import android.os.ServiceManager;

public final class ServiceRegistry {
    public static IBinder getService(String name) {
        return ServiceManager.getService(name);
    }
}
