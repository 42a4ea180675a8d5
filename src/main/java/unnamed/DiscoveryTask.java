/*
 * The runnables AdbMdnsDiscovery posts to its main handler, told apart by a kind byte. Kind 11 is
 * the cleanup after a wait ends (also when a found endpoint's resume is cancelled): it stops a
 * started discovery and resets the shared state.
 */
package unnamed;

public final class DiscoveryTask implements Runnable {
    public final AdbMdnsDiscovery discovery;
    public final byte kind;

    public DiscoveryTask(AdbMdnsDiscovery discovery, byte kind) {
        this.discovery = discovery;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 11) {
            if (discovery.isDiscovering) {
                discovery.nsdManager.stopServiceDiscovery(discovery.discoveryListener);
                discovery.isDiscovering = false;
            }
            discovery.discoveredServices.clear();
            discovery.isResolving = false;
        }
    }
}
