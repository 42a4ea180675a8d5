/*
 * The settled windows of a rule's misses (RuleMissTracker.missStats): the signature of the groups
 * and sample they came from, how many were logged one by one (cachedRounds) and how many were
 * summed since the last summary, with their counts, reasons, groups and the first window's origin.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class MissStats {
    public String seenKey;
    public int cachedRounds;
    public int accumulatedRounds;
    public int totalCount;
    public long firstFlushMs;
    public long lastReportMs;
    public String firstPackageName;
    public String firstHintTriggerKey;
    public String firstSampleText;
    public final LinkedHashSet accumulatedGroups = new LinkedHashSet();
    public final LinkedHashMap accumulatedReasonCounts = new LinkedHashMap();
}
