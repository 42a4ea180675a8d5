/*
 * Turns an accessibility gesture's outcome into a completion by passing Cancelled or Completed,
 * whichever the system reports, to the shared channel.
 */
package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;

import kotlinx.coroutines.CompletableDeferred;

public final class GestureCallback extends AccessibilityService.GestureResultCallback {
    public final CompletableDeferred channel;

    public GestureCallback(CompletableDeferred channel) {
        this.channel = channel;
    }

    @Override
    public final void onCancelled(GestureDescription description) {
        channel.complete(GestureResult.Cancelled);
    }

    @Override
    public final void onCompleted(GestureDescription description) {
        channel.complete(GestureResult.Completed);
    }
}
