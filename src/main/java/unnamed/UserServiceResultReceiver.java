/*
 * Splits a ResultReceiver callback into two handlers. A missing Bundle becomes an
 * IllegalStateException for the failure handler, and a present Bundle goes to the success handler.
 */
package unnamed;

import android.os.Bundle;
import android.os.ResultReceiver;

public final class UserServiceResultReceiver extends ResultReceiver {
    public final ResultHandler failureCallback;
    public final ResultHandler successCallback;

    public UserServiceResultReceiver(ResultHandler resultHandler, ResultHandler resultHandler2) {
        // With a null Handler, onReceiveResult runs directly on the thread that sends the result.
        super(null);
        this.failureCallback = resultHandler;
        this.successCallback = resultHandler2;
    }

    @Override
    public final void onReceiveResult(int i, Bundle bundle) {
        // The result code i is ignored; only whether a Bundle arrived decides the path.
        if (bundle == null) {
            this.failureCallback.deliver(new IllegalStateException("UserService response is missing result data"));
        } else {
            this.successCallback.deliver(bundle);
        }
    }
}
