/*
 * The record of one action as AndroidActionRecord.addActionLog keeps it: where it ran, the
 * subscription, group and rule it came from, when, and its details; row() is its action_log row.
 */
package unnamed;

public final class ActionLogRecord {
    public final String appId;
    public final String activityId;
    public final long subsId;
    public final int subsVersion;
    public final int groupKey;
    public final int groupType;
    public final int ruleIndex;
    public final Integer ruleKey;
    public final long ctime;
    public final ActionDetails details;

    public ActionLogRecord(String appId, String activityId, long subsId, int subsVersion, int groupKey, int groupType, int ruleIndex,
              Integer ruleKey, long ctime, ActionDetails details) {
        this.appId = appId;
        this.activityId = activityId;
        this.subsId = subsId;
        this.subsVersion = subsVersion;
        this.groupKey = groupKey;
        this.groupType = groupType;
        this.ruleIndex = ruleIndex;
        this.ruleKey = ruleKey;
        this.ctime = ctime;
        this.details = details;
    }

    public ActionLog row() {
        return new ActionLog(0, ctime, appId, activityId, subsId, subsVersion, groupKey, groupType, ruleIndex, ruleKey);
    }
}
