/* Stand-in for ktor CIO's server connection contract: its connector, session, attributes, owner and payload. */
package unnamed;

public interface ProxyContract {
    Connector getConnector();

    SessionImpl getSession();

    AttributeMap getAttributes();

    CommandRouter getOwner();

    Payload getPayload();
}
