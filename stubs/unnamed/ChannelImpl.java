/* Stand-in for ktor CIO's connector of a proxied channel over its addresses and loop; payload gives its data. */
package unnamed;

public final class ChannelImpl extends Connector {
    public final ProxyChannel channel;
    public final TaskHandle loop;
    public final Environment environment;
    private final Payload payload = new Payload();

    public ChannelImpl(ProxyChannel channel, java.net.InetSocketAddress localAddress, java.net.InetSocketAddress remoteAddress, TaskHandle loop, Environment environment) {
        super(localAddress, remoteAddress);
        this.channel = channel;
        this.loop = loop;
        this.environment = environment;
    }

    public Payload payload() {
        return payload;
    }
}
