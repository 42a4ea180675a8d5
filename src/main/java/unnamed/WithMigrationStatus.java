/*
 * Immutable pair of a qualifier and a warning-only flag, with value equality and a copy helper
 * driven by a mask.
 */
package unnamed;

public final class WithMigrationStatus {
    public final Object qualifier;
    public final boolean isForWarningOnly;

    public WithMigrationStatus(Object obj, boolean z) {
        this.qualifier = obj;
        this.isForWarningOnly = z;
    }

    // Fields whose bit is set in mask are taken over from status.
    public static WithMigrationStatus copy(WithMigrationStatus status, Object qualifier, boolean isForWarningOnly, int mask) {
        // Example: mask 1 keeps status.qualifier but uses the given isForWarningOnly, mask 3
        // rebuilds status unchanged, and mask 0 ignores status entirely.
        Object newQualifier = (mask & 1) != 0 ? status.qualifier : qualifier;
        boolean newIsForWarningOnly = (mask & 2) != 0 ? status.isForWarningOnly : isForWarningOnly;
        return new WithMigrationStatus(newQualifier, newIsForWarningOnly);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WithMigrationStatus) {
                WithMigrationStatus withMigrationStatus = (WithMigrationStatus) obj;
                return ObjectsEquality.c(this.qualifier, withMigrationStatus.qualifier) && this.isForWarningOnly == withMigrationStatus.isForWarningOnly;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.qualifier;
        // A null qualifier counts as 0, so a null qualifier with isForWarningOnly true hashes to
        // Boolean.hashCode(true), which is 1231. Otherwise the qualifier hash is multiplied by 31
        // before the flag's hash is added.
        return Boolean.hashCode(this.isForWarningOnly) + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "WithMigrationStatus(qualifier=" + this.qualifier + ", isForWarningOnly=" + this.isForWarningOnly + ")";
    }
}
