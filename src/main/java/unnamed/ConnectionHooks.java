/*
 * Runs when an accessibility service connection is accepted; it logs the connection with the
 * foreground app the app knows of at that moment, and asks for the privileged helper's recovery.
 */
package unnamed;

public final class ConnectionHooks {
    private ConnectionHooks() {
    }

    public static void onConnected() {
        LogSink.info("a11y connected, top app: " + TopActivity.current().appId);
        PrivilegeRecoveryKt.requestPrivilegeRecovery();
    }
}
