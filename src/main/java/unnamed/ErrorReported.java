/*
 * Event on PrivilegeAdbPairingService.eventBus: pairing through notifications failed for the
 * owner, with the message shown to the user and the error's kind.
 */
package unnamed;

public final class ErrorReported {
    public final String ownerId;
    public final String message;
    public final ServiceStartError error;

    public ErrorReported(String ownerId, String message, ServiceStartError error) {
        this.ownerId = ownerId;
        this.message = message;
        this.error = error;
    }

    @Override
    public final String toString() {
        return "ErrorReported(ownerId=" + ownerId + ", message=" + message + ", error=" + error + ")";
    }
}
