/*
 * Immutable value that pairs an UpdateCheckKind with a label; equality, hashing and text form all
 * come from both fields.
 */
package unnamed;

public final class UpdateCheckFailure {
    public final UpdateCheckKind kind;
    public final String label;

    public UpdateCheckFailure(UpdateCheckKind kind, String str) {
        this.kind = kind;
        this.label = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UpdateCheckFailure) {
                UpdateCheckFailure updateCheckFailure = (UpdateCheckFailure) obj;
                // kind is compared by identity and label with equals, so a null label on this side
                // throws.
                if (this.kind != updateCheckFailure.kind || !this.label.equals(updateCheckFailure.label)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as kind hash times 31 plus label hash, so both fields change the result.
        return this.label.hashCode() + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UpdateCheckFailure(kind=" + this.kind + ", label=" + this.label + ")";
    }
}
