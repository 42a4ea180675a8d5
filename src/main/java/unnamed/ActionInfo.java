/*
 * The key outcomes are recorded under: the app (ruleId, the key of miss, skip and replay records)
 * and the activity it ran on (sourceId). TopActivity is this key.
 */
package unnamed;

public class ActionInfo {
    public final String ruleId;
    public final String sourceId;

    public ActionInfo(String ruleId, String sourceId) {
        this.ruleId = ruleId;
        this.sourceId = sourceId;
    }
}
