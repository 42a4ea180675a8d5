/*
 * Stand-in for the outlined call R8 made around a DiscoveryRequest.Builder, so that the newer
 * platform class is touched only on the platforms that have it; it hands the builder back.
 */
package unnamed;

import android.net.nsd.DiscoveryRequest;

public final class RequestBuilderHelper {
    private RequestBuilderHelper() {
    }

    public static DiscoveryRequest.Builder configure(DiscoveryRequest.Builder builder) {
        return builder;
    }
}
