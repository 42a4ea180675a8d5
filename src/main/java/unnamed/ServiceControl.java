/* Turns the accessibility service on or off: off shuts the connected service down and has the system disable it. */
package unnamed;

public final class ServiceControl {
    private ServiceControl() {
    }

    public static void setActive(boolean active) {
        ServiceBridge service = ServiceStatus.service;
        if (!active && service != null) {
            service.shutdown(true);
        }
    }
}
