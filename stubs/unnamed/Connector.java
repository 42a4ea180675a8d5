/* Stand-in for ktor CIO's connection point: its local and remote addresses. */
package unnamed;

public class Connector {
    public final java.net.InetSocketAddress localAddress;
    public final java.net.InetSocketAddress remoteAddress;

    public Connector(java.net.InetSocketAddress localAddress, java.net.InetSocketAddress remoteAddress) {
        this.localAddress = localAddress;
        this.remoteAddress = remoteAddress;
    }
}
