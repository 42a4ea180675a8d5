/*
 * A host and port where this device's ADB daemon takes wireless-debugging connections, as found
 * by AdbMdnsDiscovery.
 */
package unnamed;

public final class AdbEndpoint {
    public final String host;
    public final int port;

    public AdbEndpoint(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdbEndpoint)) {
            return false;
        }
        AdbEndpoint endpoint = (AdbEndpoint) other;
        return this.host.equals(endpoint.host) && this.port == endpoint.port;
    }

    @Override
    public final int hashCode() {
        return this.host.hashCode() * 31 + this.port;
    }

    @Override
    public final String toString() {
        return this.host + ":" + this.port;
    }
}
