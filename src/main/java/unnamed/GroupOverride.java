/*
 * The user's override of one app rule group: subscription id, app id, group key and whether the
 * group is enabled. The constructor is the compiled form with defaults; mask bit 16 leaves the
 * last value (the row id) unset.
 */
package unnamed;

public final class GroupOverride {
    public final long subsId;
    public final String appId;
    public final int groupKey;
    public final Boolean enabled;

    public GroupOverride(long subsId, String appId, int groupKey, Boolean enabled, int mask) {
        this.subsId = subsId;
        this.appId = appId;
        this.groupKey = groupKey;
        this.enabled = enabled;
    }
}
