/* The binder a user-service connection hands its client in place of the service's own binder. */
package unnamed;

import android.os.Binder;

public class ForwardingBinder extends Binder {
}
