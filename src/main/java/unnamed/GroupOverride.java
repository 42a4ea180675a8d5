/*
 * The user's override of one app rule group, a row of subs_app_group_config (AppGroupConfig is its
 * other name): subscription id, app id, group key and whether the group is enabled (null: it
 * follows), with the exclusions the user wrote for it. The constructor is the compiled form with
 * defaults; mask bit 16 leaves the last value (the exclusions) unset.
 */
package unnamed;

public final class GroupOverride implements ScopedGroupConfig {
    public final long subsId;
    public final String appId;
    public final int groupKey;
    public final Boolean enabled;
    /** The group's exclusions as the user wrote them (ExclusionParser reads them), or null. */
    public String excludeText;

    public GroupOverride(long subsId, String appId, int groupKey, Boolean enabled, int mask) {
        this.subsId = subsId;
        this.appId = appId;
        this.groupKey = groupKey;
        this.enabled = enabled;
    }

    @Override
    public Boolean getEnable() {
        return enabled;
    }

    @Override
    public String exclude() {
        return excludeText;
    }
}
