/* The base of the app's services that run in the foreground under a notification (ForegroundNotifier starts them). */
package unnamed;

import android.app.Service;

public abstract class ForegroundService extends Service {
}
