/*
 * Event on PrivilegeAdbPairingService.eventBus: the pairing owner's binding ended (replaced by another owner, or the service was destroyed).
 */
package unnamed;

public final class OwnerRemoved {
    public final String ownerId;

    public OwnerRemoved(String ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public final String toString() {
        return "OwnerRemoved(ownerId=" + ownerId + ")";
    }
}
