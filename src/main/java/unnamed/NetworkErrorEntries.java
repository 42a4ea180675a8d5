/* The message resource of ErrorCode.NetworkUnavailable, made when first read. */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NetworkErrorEntries {
    public static final Lazy networkUnavailable = LazyKt.lazy(() -> new ResourceEntry("network_unavailable"));

    private NetworkErrorEntries() {
    }
}
