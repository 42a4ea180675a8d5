/*
 * Holds one route's score: a throughput average in kbps, a failure count, a cooldown deadline and
 * the time of the last update, with value equality and a readable string form. The serializer uses
 * the five-argument constructor, which fills absent optional fields with zero. Other code uses the
 * four-argument constructor, which takes every value as given.
 */
package unnamed;

// 路由评分（EMA 吞吐 + 失败冷却）
@SerializableModel
public final class RouteScore {
    public static final RouteScoreCompanion Companion = new RouteScoreCompanion();
    public final long emaKbps;
    public final int fails;
    public final long cooldownUntil;
    public final long updatedAt;

    // Deserialization constructor: each bit of seenMask marks a field present in the input; updatedAt (bit 8) is required.
    public RouteScore(int seenMask, int fails, long emaKbps, long cooldownUntil, long updatedAt) {
        // Bits 1, 2 and 4 flag emaKbps, fails and cooldownUntil. Without the updatedAt bit, the
        // constructor reports the missing fields and never finishes building the object.
        if (8 != (seenMask & 8)) {
            SerializationErrors.throwMissingFields(seenMask, 8, RouteScoreSerializer.INSTANCE.descriptor());
            throw null;
        }
        // For example, seenMask 9 (8 plus 1) keeps emaKbps and updatedAt from the input, while
        // fails and cooldownUntil become 0.
        if ((seenMask & 1) == 0) {
            this.emaKbps = 0L;
        } else {
            this.emaKbps = emaKbps;
        }
        this.fails = (seenMask & 2) == 0 ? 0 : fails;
        if ((seenMask & 4) == 0) {
            this.cooldownUntil = 0L;
        } else {
            this.cooldownUntil = cooldownUntil;
        }
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteScore)) {
            return false;
        }
        RouteScore score = (RouteScore) other;
        if (emaKbps != score.emaKbps) {
            return false;
        }
        if (fails != score.fails) {
            return false;
        }
        if (cooldownUntil != score.cooldownUntil) {
            return false;
        }
        return updatedAt == score.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Chains emaKbps, fails and cooldownUntil in that order with multiplier 31, then adds
        // updatedAt. This covers exactly the four fields equals compares, so equal scores hash
        // alike.
        int result = Long.hashCode(emaKbps) * 31;
        int combined = DataClassHelpers.combineLongHash(DataClassSupport.combineIntHash(fails, result, 31), 31, cooldownUntil);
        return Long.hashCode(updatedAt) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RouteScore(emaKbps=");
        builder.append(emaKbps);
        builder.append(", fails=");
        builder.append(fails);
        DataClassSupport.appendLongField(builder, ", cooldownUntil=", cooldownUntil, ", updatedAt=");
        return DataClassHelpers.appendLongAndClose(updatedAt, ")", builder);
    }

    /**
     * Takes fails before emaKbps, unlike the field order, so callers must pass arguments in this
     * parameter order.
     */
    public RouteScore(int fails, long emaKbps, long cooldownUntil, long updatedAt) {
        this.emaKbps = emaKbps;
        this.fails = fails;
        this.cooldownUntil = cooldownUntil;
        this.updatedAt = updatedAt;
    }
}
