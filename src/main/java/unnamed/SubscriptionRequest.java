/*
 * Serializable holder of a single subscription id. Equality, hashing and toString are all based on
 * that id alone.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class SubscriptionRequest {
    public static final SubscriptionRequestCompanion Companion = new SubscriptionRequestCompanion();
    public final long subsId;
    /**
     * Bit 0 of n marks subsId as present. For example n=0 has that bit clear, so it is reported as
     * missing against the serializer descriptor. throwMissing is expected to throw before the null
     * throw is reached.
     */
    public SubscriptionRequest(int n, long j) {
        if (1 != (n & 1)) {
            CoroutineUtil.throwMissing(n, 1, SubscriptionRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.subsId = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SubscriptionRequest) {
                SubscriptionRequest other = (SubscriptionRequest) obj;
				return this.subsId == other.subsId;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.subsId);
    }

    @Override
    public final String toString() {
        return MessageFormatter.concatWithLong("SubscriptionRequest(subsId=", ")", this.subsId);
    }
}
