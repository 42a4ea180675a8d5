/*
 * Immutable record of a key, an int capacity and a long ageMillis. A deserialization constructor
 * checks that every field was present, and equality, hashing and the string form cover all three
 * fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class MatchEventDrop {
    public static final MatchEventDropCompanion Companion = new MatchEventDropCompanion();
    public final MatchEventKey key;
    public final int capacity;
    public final long ageMillis;

    static {
        // Loads the key type's companion before this class is used.
        MatchEventKeyCompanion keyCompanion = MatchEventKey.Companion;
    }

    // Deserialization constructor: all three fields are required.
    public MatchEventDrop(int seenFields, MatchEventKey key, int capacity, long ageMillis) {
        // The mask 7 needs bits 0 to 2. seenFields 5, with capacity missing, gives 5 & 7 = 5,
        // which fails; as above, throw null stops construction if the helper returns.
        if (7 != (seenFields & 7)) {
            SerializationErrors.throwMissingField(seenFields, 7, MatchEventDropSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.capacity = capacity;
        this.ageMillis = ageMillis;
    }

    /**
     * No checks are made here, but hashCode calls key.hashCode() directly, so key must not be
     * null.
     */
    public MatchEventDrop(MatchEventKey key, int capacity, long ageMillis) {
        this.key = key;
        this.capacity = capacity;
        this.ageMillis = ageMillis;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof MatchEventDrop)) {
            return false;
        } else {
            MatchEventDrop other = (MatchEventDrop)object;
            if (!ObjectUtil.areEqual(this.key, other.key)) {
                return false;
            } else if (this.capacity != other.capacity) {
                return false;
            } else {
                return this.ageMillis == other.ageMillis;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.key.hashCode() * 31;
        result = SharedHelpers.hashStep(this.capacity, result, 31);
        // The key's hash is multiplied by 31, capacity is folded in by hashStep, and
        // Long.hashCode(ageMillis), which is (int)(v ^ (v >>> 32)), is added last.
        return Long.hashCode(this.ageMillis) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MatchEventDrop(key=").append(this.key).append(", capacity=").append(this.capacity)
                .append(", ageMillis=");
        return MessageFormatter.appendLongAndFinish(this.ageMillis, ")", builder);
    }

}
