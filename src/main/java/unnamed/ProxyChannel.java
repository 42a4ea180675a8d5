/*
 * Bundles the parts of one proxied channel: a connector over the local and remote addresses and a
 * session over the rule repository, the reader and writer dispatchers and the result. Both refer
 * back to this object and share the same loop. Coroutines launched on the channel run in the given
 * context, and the payload is taken from the connector on each call.
 */
package unnamed;

import java.net.InetSocketAddress;

import kotlin.coroutines.CoroutineContext;

public final class ProxyChannel implements CoroutineScope, ProxyContract {
    public final CommandRouter owner;
    public final CoroutineContext config;
    public final ChannelImpl connector;
    public final SessionImpl session;
    public final ChannelQueue queue;
    public final AttributeMap attributes;

    public ProxyChannel(CommandRouter owner, Environment environment, TaskHandle loop, RuleRepository ruleRepository, Dispatcher reader, Dispatcher writer, SaveState result, InetSocketAddress localAddress, InetSocketAddress remoteAddress, CoroutineContext config) {
        this.owner = owner;
        this.attributes = BuiltinSerializers.newAttributes(false);
        this.queue = new ChannelQueue();
        this.config = config;
        this.connector = new ChannelImpl(this, localAddress, remoteAddress, loop, environment);
        this.session = new SessionImpl(this, ruleRepository, loop, reader, writer, result);
        // Placed after the session is created, so the attribute map stores the session under
        // SESSION_KEY and it can be found by key.
        this.attributes.put(SessionImpl.SESSION_KEY, this.session);
    }

    @Override
    public final Connector getConnector() {
        return this.connector;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.config;
    }

    @Override
    public final SessionImpl getSession() {
        return this.session;
    }

    @Override
    public final AttributeMap getAttributes() {
        return this.attributes;
    }

    @Override
    public final CommandRouter getOwner() {
        return this.owner;
    }

    @Override
    public final Payload getPayload() {
        return this.connector.payload();
    }
}
