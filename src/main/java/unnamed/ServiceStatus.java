/*
 * The app's record of its accessibility service connection: the current state and the service it
 * concerns, and why it last changed. A service that connects takes the record over; one that
 * disconnects changes it only while it is the recorded service, so an instance replaced by a
 * newer one leaves the newer one's state standing. holder is the one instance.
 */
package unnamed;

public final class ServiceStatus {
    public static final ServiceStatus holder = new ServiceStatus();
    public static final StateCell<ConnectionState> state = new StateCell<>(ConnectionState.Disconnected);
    public static volatile ServiceBridge service;
    public static volatile String reason;

    private ServiceStatus() {
    }

    public static synchronized void update(ServiceBridge bridge, ConnectionState connectionState, String why) {
        if (connectionState != ConnectionState.Connected && service != null && service != bridge) {
            return;
        }
        service = bridge;
        reason = why;
        state.set(connectionState);
        LogSink.info("a11y service " + connectionState + (why != null ? ": " + why : ""));
    }

    public static void onConnected(ServiceBridge bridge) {
        update(bridge, ConnectionState.Connected, null);
    }
}
