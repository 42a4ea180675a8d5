/*
 * Holds a subscription id and an enabled flag built by a generated serializer. Equality, hashing
 * and toString all use both fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class SubscriptionEnabledRequest {
    public static final SubscriptionEnabledRequestCompanion Companion = new SubscriptionEnabledRequestCompanion();

    public final long subsId;
    public final boolean enabled;
    /**
     * n is a bitmask of the fields found in the input, and both low bits must be set. For example
     * n=3 passes, while n=1 (only subsId present) is reported as missing against the serializer's
     * descriptor.
     */
    public SubscriptionEnabledRequest(int n, long j, boolean z) {
        if (3 == (n & 3)) {
            this.subsId = j;
            this.enabled = z;
            return;
        }
        CoroutineUtil.throwMissing(n, 3, SubscriptionEnabledRequestSerializer.INSTANCE.getDescriptor());
        // throwMissing is expected to throw, so this throw is never reached; it only ends the path
        // so the final fields are never left unset.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SubscriptionEnabledRequest) {
                SubscriptionEnabledRequest other = (SubscriptionEnabledRequest) obj;
                if (this.subsId == other.subsId) {
					return this.enabled == other.enabled;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.subsId) * 31;
        return Boolean.hashCode(this.enabled) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SubscriptionEnabledRequest(subsId=");
        sb.append(this.subsId);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(")");
        return sb.toString();
    }
}
