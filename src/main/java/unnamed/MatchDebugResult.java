/*
 * A serializable value recording whether a rule matched, the reason, an optional action and a
 * simulation flag. The mask constructor builds instances from decoded fields: bits 1 and 2
 * (matched and reason) are required. Bit 4 supplies action and bit 8 supplies simulation, which
 * otherwise default to null and false. The other constructor uses its mask only for action and
 * always sets simulation to false. equals, hashCode and toString cover all four fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class MatchDebugResult {
    public static final MatchDebugResultCompanion Companion = new MatchDebugResultCompanion();
    public final boolean matched;
    public final String reason;
    public final MatchActionOutcome action;
    public final boolean simulation;

    static {
        // Reading MatchActionOutcome.Companion makes MatchActionOutcome initialise whenever this class does.
        MatchActionOutcomeCompanion actionCompanion = MatchActionOutcome.Companion;
    }

    public MatchDebugResult(int i, boolean z, String str, MatchActionOutcome action, boolean z2) {
        // For example, mask 5 (binary 101) lacks bit 2 for reason and throws, while mask 7 passes
        // with action set and simulation false.
        if (3 != (i & 3)) {
            CoroutineUtil.throwMissingFields(i, 3, MatchDebugResultSerializer.INSTANCE.getDescriptor());
            // If throwMissingFields ever returns, throw null still ends construction with a
            // NullPointerException.
            throw null;
        }
        this.matched = z;
        this.reason = str;
        if ((i & 4) == 0) {
            this.action = null;
        } else {
            this.action = action;
        }
        if ((i & 8) == 0) {
            this.simulation = false;
        } else {
            this.simulation = z2;
        }
    }

    public MatchDebugResult(boolean z, String str, MatchActionOutcome action, int i) {
        // Bit 4 set in i discards the passed action, so mask 4 yields a null action.
        action = (i & 4) != 0 ? null : action;
        this.matched = z;
        this.reason = str;
        this.action = action;
        this.simulation = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchDebugResult)) {
            return false;
        }
        MatchDebugResult matchDebugResult = (MatchDebugResult) obj;
        if (this.matched != matchDebugResult.matched) {
            return false;
        }
        if (!ObjectsEquality.areEqual(this.reason, matchDebugResult.reason)) {
            return false;
        }
        if (!ObjectsEquality.areEqual(this.action, matchDebugResult.action)) {
            return false;
        }
        if (this.simulation != matchDebugResult.simulation) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // The hash starts from matched's hash times 31, mixes in reason, then adds action (0 when
        // null) and simulation in steps of 31.
        int d = Language.hashString(Boolean.hashCode(this.matched) * 31, 31, this.reason);
        MatchActionOutcome action = this.action;
        if (action == null) {
            i = 0;
        } else {
            i = action.hashCode();
        }
        return Boolean.hashCode(this.simulation) + ((d + i) * 31);
    }

    @Override
    public final String toString() {
        return "MatchDebugResult(matched=" + this.matched + ", reason=" + this.reason + ", action=" + this.action + ", simulation=" + this.simulation + ")";
    }
}
