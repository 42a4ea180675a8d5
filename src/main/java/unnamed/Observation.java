/*
 * One observation window of a rule's misses (RuleMissTracker): when it started and its last miss,
 * the rounds that missed, the count of each reason, the groups involved, the sample ids already
 * seen, and the first not_matched sample with its app.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Observation {
    public long startMs;
    public long lastFlushMs;
    public int totalCount;
    public LinkedHashMap reasonCounts = new LinkedHashMap();
    public LinkedHashSet groups = new LinkedHashSet();
    public Set sampleIds = new HashSet();
    public String hintAppId;
    public String hintTriggerKey;
    public String hintSampleText;

    /** Starts a fresh window at now for the app. */
    public void startWindow(long now, String appId) {
        startMs = now;
        lastFlushMs = now;
        totalCount = 0;
        reasonCounts = new LinkedHashMap();
        groups = new LinkedHashSet();
        sampleIds = new HashSet();
        hintAppId = appId;
        hintTriggerKey = null;
        hintSampleText = null;
    }
}
