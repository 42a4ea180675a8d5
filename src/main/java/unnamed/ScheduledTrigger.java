/*
 * A value that pairs a Rule with a long time. Equality and hashing use both fields, and the rule
 * may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduledTrigger implements Trigger {
    public final Rule rule;
    public final long time;

    public ScheduledTrigger(Rule rule, long j) {
        this.rule = rule;
        this.time = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ScheduledTrigger)) {
                return false;
            }
            ScheduledTrigger scheduledTrigger = (ScheduledTrigger) obj;
            if (!Intrinsics.areEqual(this.rule, scheduledTrigger.rule) || this.time != scheduledTrigger.time) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        Rule rule = this.rule;
        if (rule == null) {
            i = 0;
        } else {
            i = rule.hashCode();
        }
        // A null rule hashes as 0. For example, a null rule with time 7 gives 0*31 +
        // Long.hashCode(7) = 7.
        return (i * 31) + Long.hashCode(this.time);
    }

    @Override
    public final String toString() {
        // The label reads Trigger, not the class name.
        return "Trigger(rule=" + this.rule + ", time=" + this.time + ")";
    }
}
