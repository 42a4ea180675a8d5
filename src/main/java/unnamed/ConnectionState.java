/*
 * The accessibility service's connection state as the app reports it.
 */
package unnamed;

public enum ConnectionState {
    Connected,
    Disconnected
}
