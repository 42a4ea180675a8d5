/*
 * The last action of one rule (ReplayGuard.cache): the app (ruleId) and activity (sourceId), group
 * (source) and rule (label) names, the action (event), its id (detail) and time (startTimeMs), how
 * often the rule matched again since (hits) and when that was last warned about (lastWarnMs).
 */
package unnamed;

public final class ReplayEntry {
    public String ruleId;
    public String sourceId;
    public String source;
    public String label;
    public String event;
    public String detail;
    public long startTimeMs;
    public int hits;
    public long lastWarnMs;
}
