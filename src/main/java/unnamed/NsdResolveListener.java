/*
 * Forwards network service discovery results to an AdbMdnsDiscovery, passing on only the services
 * that resolved.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class NsdResolveListener implements NsdManager.ResolveListener {
    public final AdbMdnsDiscovery resolver;

    public NsdResolveListener(AdbMdnsDiscovery resolver) {
        this.resolver = resolver;
    }

    /**
     * Resolve failures are dropped: the resolver is not told, and errorCode is discarded.
     */
    @Override
    public final void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
    }

    @Override
    public final void onServiceResolved(NsdServiceInfo serviceInfo) {
        this.resolver.onServiceResolved(serviceInfo);
    }
}
