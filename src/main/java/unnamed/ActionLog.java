/*
 * Serializable row of the action log (table of the app's database): one action the service ran,
 * when, in which app and activity, and the subscription, group and rule it came from. The
 * first constructor is the decoder's path: every element but id, activityId and ruleKey must
 * have been read; the second builds a row read from the database.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ActionLog {
    public final int id;
    public final long ctime;
    public final String appId;
    public final String activityId;
    public final long subsId;
    public final int subsVersion;
    public final int groupKey;
    public final int groupType;
    public final int ruleIndex;
    public final Integer ruleKey;

    public ActionLog(int seen, int id, long ctime, String appId, String activityId, long subsId, int subsVersion, int groupKey, int groupType, int ruleIndex, Integer ruleKey) {
        if (502 != (seen & 502)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 502, ActionLogSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = (seen & 1) == 0 ? 0 : id;
        this.ctime = ctime;
        this.appId = appId;
        this.activityId = (seen & 8) == 0 ? null : activityId;
        this.subsId = subsId;
        this.subsVersion = subsVersion;
        this.groupKey = groupKey;
        this.groupType = groupType;
        this.ruleIndex = ruleIndex;
        this.ruleKey = (seen & 512) == 0 ? null : ruleKey;
    }

    public ActionLog(int id, long ctime, String appId, String activityId, long subsId, int subsVersion, int groupKey, int groupType, int ruleIndex, Integer ruleKey) {
        this.id = id;
        this.ctime = ctime;
        this.appId = appId;
        this.activityId = activityId;
        this.subsId = subsId;
        this.subsVersion = subsVersion;
        this.groupKey = groupKey;
        this.groupType = groupType;
        this.ruleIndex = ruleIndex;
        this.ruleKey = ruleKey;
    }
}
