/*
 * Serializable set of nine millisecond timings for matching, each with a default. The no-argument
 * constructor takes every default. The mask constructor takes each value whose bit is set,
 * defaults the rest, and then checks every value against its allowed range, failing construction
 * on the first value out of range. equals, hashCode and toString cover all nine fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class MatchTimingPolicy {
    public static final Companion Companion = new Companion();
    public final long contentMergeMillis;
    public final long foregroundRetryMillis;
    public final long foregroundWaitMillis;
    public final long rootWaitMillis;
    public final long followUpMillis;
    public final long followUpWindowMillis;
    public final long pageSettleMillis;
    public final long serviceHandoffMillis;
    public final long settledContentFloorMillis;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchTimingPolicy)) {
            return false;
        }
        MatchTimingPolicy matchTimingPolicy = (MatchTimingPolicy) obj;
        // All nine fields must match. The check is split in two, but both parts only compare
        // values.
        if (this.contentMergeMillis != matchTimingPolicy.contentMergeMillis || this.foregroundRetryMillis != matchTimingPolicy.foregroundRetryMillis || this.foregroundWaitMillis != matchTimingPolicy.foregroundWaitMillis || this.rootWaitMillis != matchTimingPolicy.rootWaitMillis || this.followUpMillis != matchTimingPolicy.followUpMillis || this.followUpWindowMillis != matchTimingPolicy.followUpWindowMillis || this.pageSettleMillis != matchTimingPolicy.pageSettleMillis || this.serviceHandoffMillis != matchTimingPolicy.serviceHandoffMillis) {
            return false;
        }
        if (this.settledContentFloorMillis != matchTimingPolicy.settledContentFloorMillis) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes in declaration order with multiplier 31 and adds
        // settledContentFloorMillis's hash last.
        return Long.hashCode(this.settledContentFloorMillis) + MessageFormatter.mixLong(MessageFormatter.mixLong(MessageFormatter.mixLong(MessageFormatter.mixLong(MessageFormatter.mixLong(MessageFormatter.mixLong(MessageFormatter.mixLong(Long.hashCode(this.contentMergeMillis) * 31, 31, this.foregroundRetryMillis), 31, this.foregroundWaitMillis), 31, this.rootWaitMillis), 31, this.followUpMillis), 31, this.followUpWindowMillis), 31, this.pageSettleMillis), 31, this.serviceHandoffMillis);
    }

    @Override
    public final String toString() {
        // The builder helpers interleave each label with its value in the same field order as
        // equals.
        StringBuilder sb = Language.builderWithLong("MatchTimingPolicy(contentMergeMillis=", ", foregroundRetryMillis=", this.contentMergeMillis);
        sb.append(this.foregroundRetryMillis);
        Language.appendLong(sb, ", foregroundWaitMillis=", this.foregroundWaitMillis, ", rootWaitMillis=");
        sb.append(this.rootWaitMillis);
        Language.appendLong(sb, ", followUpMillis=", this.followUpMillis, ", followUpWindowMillis=");
        sb.append(this.followUpWindowMillis);
        Language.appendLong(sb, ", pageSettleMillis=", this.pageSettleMillis, ", serviceHandoffMillis=");
        return sb.append(this.serviceHandoffMillis).append(", settledContentFloorMillis=").append(this.settledContentFloorMillis).append(")").toString();
    }

    /**
     * These defaults must stay the same as those in the mask constructor, and they pass every
     * range check there, for example foregroundRetry 100 is at most foregroundWait 3000.
     */
    public MatchTimingPolicy() {
        this.contentMergeMillis = 100L;
        this.foregroundRetryMillis = 100L;
        this.foregroundWaitMillis = 3000L;
        this.rootWaitMillis = 500L;
        this.followUpMillis = 300L;
        this.followUpWindowMillis = 3000L;
        this.pageSettleMillis = 5000L;
        this.serviceHandoffMillis = 1000L;
        this.settledContentFloorMillis = 500L;
    }

    // Bits of the mask tell which values were given; missing ones take their defaults.
    public MatchTimingPolicy(int i, long contentMerge, long foregroundRetry, long foregroundWait, long rootWait, long followUp, long followUpWindow, long pageSettle, long serviceHandoff, long settledContentFloor) {
        // Bit 1 covers contentMerge, 2 foregroundRetry, 4 foregroundWait, 8 rootWait, 16 followUp,
        // 32 followUpWindow, 64 pageSettle, 128 serviceHandoff and 256 settledContentFloor. Mask 5
        // keeps the given contentMerge and foregroundWait and defaults the other seven.
        if ((i & 1) == 0) {
            contentMerge = 100L;
        }
        this.contentMergeMillis = contentMerge;
        if ((i & 2) == 0) {
            foregroundRetry = 100L;
        }
        this.foregroundRetryMillis = foregroundRetry;
        if ((i & 4) == 0) {
            foregroundWait = 3000L;
        }
        this.foregroundWaitMillis = foregroundWait;
        if ((i & 8) == 0) {
            rootWait = 500L;
        }
        this.rootWaitMillis = rootWait;
        if ((i & 16) == 0) {
            followUp = 300L;
        }
        this.followUpMillis = followUp;
        if ((i & 32) == 0) {
            followUpWindow = 3000L;
        }
        this.followUpWindowMillis = followUpWindow;
        if ((i & 64) == 0) {
            pageSettle = 5000L;
        }
        this.pageSettleMillis = pageSettle;
        // The last two values are assigned straight to fields, and their range checks below read
        // the fields rather than the parameters.
        this.serviceHandoffMillis = (i & 128) == 0 ? 1000L : serviceHandoff;
        this.settledContentFloorMillis = (i & 256) == 0 ? 500L : settledContentFloor;
        // All checks run after every default is applied, so they also validate defaults.
        // contentMerge must lie in 0 to 5000 inclusive.
        if (0 > contentMerge || contentMerge >= 5001) {
            // A failed check calls Logger.fail with the message and then throws, so no object is
            // produced.
            Logger.fail("Failed requirement.");
            throw null;
        }
        // foregroundRetry must lie in 1 to 5000, so zero is rejected.
        if (1 > foregroundRetry || foregroundRetry >= 5001) {
            Logger.fail("Failed requirement.");
            throw null;
        }
        // foregroundWait has no fixed lower bound but must be at least foregroundRetry and at most
        // 30000. Retry 200 with a wait of 150 fails here.
        if (foregroundRetry > foregroundWait || foregroundWait >= 30001) {
            Logger.fail("Failed requirement.");
            throw null;
        }
        // rootWait, and followUp below, must each lie in 1 to 30000.
        if (1 > rootWait || rootWait >= 30001) {
            Logger.fail("Failed requirement.");
            throw null;
        }
        if (1 > followUp || followUp >= 30001) {
            Logger.fail("Failed requirement.");
            throw null;
        }
        // followUpWindow, and pageSettle below, must each lie in 0 to 60000.
        if (0 > followUpWindow || followUpWindow >= 60001) {
            Logger.fail("Failed requirement.");
            throw null;
        }
        if (0 > pageSettle || pageSettle >= 60001) {
            Logger.fail("Failed requirement.");
            throw null;
        }
        // serviceHandoff must lie in 0 to 10000.
        if (0 > this.serviceHandoffMillis || this.serviceHandoffMillis >= 10001) {
            Logger.fail("Failed requirement.");
            throw null;
        }
        // settledContentFloor must lie in 0 to 5000.
        if (0 > this.settledContentFloorMillis || this.settledContentFloorMillis >= 5001) {
            Logger.fail("Failed requirement.");
            throw null;
        }
    }
}
