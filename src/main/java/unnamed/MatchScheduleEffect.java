/*
 * Immutable serializable record for a scheduling effect, made of a required type and five optional
 * values. One constructor serves deserialization and checks a presence bitmask. The other takes a
 * mask of parameters to default to null. equals, hashCode and toString cover all six fields.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public final class MatchScheduleEffect {
    public static final ScheduleCompanion Companion = new ScheduleCompanion();
    /**
     * Holds one lazy serializer per property, in declaration order. Only the type slot is filled,
     * and it is created on first use in publication mode; the other five slots are null.
     */
    public static final Lazy[] childSerializers;
    public final ScheduleType type;
    public final QueryParams run;
    public final String reason;
    public final Long timer;
    public final Long deadline;
    public final Boolean canCommit;

    static {
        SerializerInitializer initializer = new SerializerInitializer((byte) 26);
        childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer), null, null, null, null, null};
    }

    public MatchScheduleEffect(int seen1, ScheduleType type, QueryParams queryParams, String str, Long l, Long l2, Boolean bool) {
        // Bit value 1 of seen1 marks type as present. If it is missing, throwMissingFields is
        // called and the constructor never completes.
        if (1 != (seen1 & 1)) {
            CoroutineUtil.throwMissingFields(seen1, 1, MatchScheduleEffectSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        // Each optional field takes its decoded value only when its bit is set, and otherwise
        // null: 2 run, 4 reason, 8 timer, 16 deadline, 32 canCommit. For example, seen1 = 5 sets
        // type and reason and leaves the rest null.
        if ((seen1 & 2) == 0) {
            this.run = null;
        } else {
            this.run = queryParams;
        }
        if ((seen1 & 4) == 0) {
            this.reason = null;
        } else {
            this.reason = str;
        }
        if ((seen1 & 8) == 0) {
            this.timer = null;
        } else {
            this.timer = l;
        }
        if ((seen1 & 16) == 0) {
            this.deadline = null;
        } else {
            this.deadline = l2;
        }
        if ((seen1 & 32) == 0) {
            this.canCommit = null;
        } else {
            this.canCommit = bool;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchScheduleEffect)) {
            return false;
        }
        MatchScheduleEffect that = (MatchScheduleEffect) other;
        return this.type == that.type && ObjectsEquality.equal(this.run, that.run) && ObjectsEquality.equal(this.reason, that.reason) && ObjectsEquality.equal(this.timer, that.timer) && ObjectsEquality.equal(this.deadline, that.deadline) && ObjectsEquality.equal(this.canCommit, that.canCommit);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null optional field adds
        // 0. type is dereferenced directly because it is required.
        int result = this.type.hashCode() * 31;
        QueryParams queryParams = this.run;
        int result2 = (result + (queryParams == null ? 0 : queryParams.hashCode())) * 31;
        String str = this.reason;
        int result3 = (result2 + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.timer;
        int result4 = (result3 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.deadline;
        int result5 = (result4 + (l2 == null ? 0 : l2.hashCode())) * 31;
        Boolean bool = this.canCommit;
        return result5 + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        ScheduleType scheduleType = this.type;
        QueryParams queryParams = this.run;
        String str = this.reason;
        Long l = this.timer;
        Long l2 = this.deadline;
        Boolean bool = this.canCommit;
        StringBuilder sb = new StringBuilder();
        sb.append("MatchScheduleEffect(type=").append(scheduleType).append(", run=").append(queryParams);
        sb.append(", reason=").append(str).append(", timer=").append(l).append(", deadline=").append(l2).append(", canCommit=").append(bool).append(")");
        return sb.toString();
    }

    public MatchScheduleEffect(ScheduleType type, QueryParams queryParams, String str, Long l, Long l2, Boolean bool, int i) {
        // A set bit in i forces the matching parameter to null whatever was passed, e.g. i = 12
        // clears reason and timer.
        queryParams = (i & 2) != 0 ? null : queryParams;
        str = (i & 4) != 0 ? null : str;
        l = (i & 8) != 0 ? null : l;
        l2 = (i & 16) != 0 ? null : l2;
        bool = (i & 32) != 0 ? null : bool;
        this.type = type;
        this.run = queryParams;
        this.reason = str;
        this.timer = l;
        this.deadline = l2;
        this.canCommit = bool;
    }
}
