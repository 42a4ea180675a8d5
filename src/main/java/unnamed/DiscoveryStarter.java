/*
 * Starts DNS-SD discovery of the "_adb-tls-connect._tcp" service for an AdbMdnsDiscovery session,
 * but only while the given promise is still pending. It marks the session as discovering before
 * calling NsdManager. On newer SDK levels it uses the request-based API, and otherwise it uses the
 * type-plus-protocol overload. Any throwable from starting is captured as a ResultFailure. On
 * failure the flag is cleared, and the session's pending callback is detached and, if still
 * pending, resumed with that failure.
 */
package unnamed;

import android.net.nsd.DiscoveryRequest;
import android.net.nsd.NsdManager;
import android.os.Build;

import kotlin.Unit;

public final class DiscoveryStarter implements Runnable {
    public final AdbMdnsDiscovery session;
    public final ResultCallback promise;
    public DiscoveryStarter(ResultCallback promise, AdbMdnsDiscovery session) {
        this.promise = promise;
        this.session = session;
    }
    @Override
    public final void run() {
        AdbMdnsDiscovery discovery = session;
        NsdManager.DiscoveryListener listener = discovery.discoveryListener;
        // Once the promise has left PendingState, discovery is not started and the session is left
        // untouched.
        if (promise.getState() instanceof PendingState) {
            Object result;
            // Set before calling NsdManager; the failure branch below resets it, so the flag stays
            // true only when the start call returned normally.
            discovery.isDiscovering = true;
            try {
                int i = (int) (Build.VERSION.SDK_INT);
                NsdManager nsdManager = discovery.nsdManager;
                if (i >= 37) {
                    DiscoveryRequest request = RequestBuilderHelper.configure(new DiscoveryRequest.Builder("_adb-tls-connect._tcp")).build();
                    // The session's main handler serves as the Executor, so listener callbacks are
                    // posted to it.
                    nsdManager.discoverServices(request, discovery.mainHandler::post, listener);
                } else {
                    nsdManager.discoverServices("_adb-tls-connect._tcp", 1, listener);
                }
                Unit unit = Unit.INSTANCE;
                result = unit;
            } catch (Throwable th2) {
                result = new ResultFailure(th2);
            }
            // The result is Unit on success, so only the ResultFailure path yields a throwable
            // here and runs the cleanup.
            Throwable exceptionOrNull = ResultUnwrapper.exceptionOrNull(result);
            if (exceptionOrNull != null) {
                discovery.isDiscovering = false;
                // The callback is read and cleared together, so this path can resume it at most
                // once.
                ResultCallback pending = discovery.pendingCallback;
                discovery.pendingCallback = null;
                if (pending != null) {
                    // Only fail the waiting caller if it has not completed yet.
                    if (!(pending.getState() instanceof PendingState)) {
                        pending = null;
                    }
                    if (pending != null) {
                        pending.resume(new ResultFailure(exceptionOrNull));
                    }
                }
            }
        }
    }
}
