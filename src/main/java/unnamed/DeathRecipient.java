/* The death recipient a user-service connection links to its client's binder. */
package unnamed;

import android.os.IBinder;

public interface DeathRecipient extends IBinder.DeathRecipient {
}
