/*
 * Event on PrivilegeAdbPairingService.eventBus: the user asked to stop pairing from the notification's stop action.
 */
package unnamed;

public final class StopRequested {
    public final String ownerId;

    public StopRequested(String ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public final String toString() {
        return "StopRequested(ownerId=" + ownerId + ")";
    }
}
