/*
 * Keeps the remote callbacks registered with a MultiInstanceInvalidationService. When a callback's
 * process dies, it drops that callback's entry from the service's n, using the registration cookie
 * as the key.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room3.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {

    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        this.service = multiInstanceInvalidationService;
    }

    @Override
    public final void onCallbackDied(IInterface callback, Object cookie) {
        // The cookie is cast to Integer, so every callback must be registered with an Integer
        // cookie.
        this.service.n.remove((Integer) cookie);
    }
}
