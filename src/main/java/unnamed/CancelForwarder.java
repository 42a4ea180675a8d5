/*
 * Relays a platform CancellationSignal cancel to callback by calling its k method with null.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelForwarder implements CancellationSignal.OnCancelListener {
    public final e25 callback;

    public CancelForwarder(e25 n) {
        this.callback = n;
    }

    @Override
    public final void onCancel() {
        this.callback.k(null);
    }
}
