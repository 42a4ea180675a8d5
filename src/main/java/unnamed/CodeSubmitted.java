/*
 * Event on PrivilegeAdbPairingService.eventBus: a six-digit pairing code was entered for the owner,
 * from the reply field or the digit-input notification.
 */
package unnamed;

public final class CodeSubmitted {
    public final String ownerId;
    public final String code;

    public CodeSubmitted(String ownerId, String code) {
        this.ownerId = ownerId;
        this.code = code;
    }

    @Override
    public final String toString() {
        return "CodeSubmitted(ownerId=" + ownerId + ", code=" + code + ")";
    }
}
