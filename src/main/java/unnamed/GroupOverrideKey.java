/* The key of a group override: subscription id, app id and group key. */
package unnamed;

import java.util.Objects;

public final class GroupOverrideKey {
    public final Long subsId;
    public final String appId;
    public final Integer groupKey;

    public GroupOverrideKey(Long subsId, String appId, Integer groupKey) {
        this.subsId = subsId;
        this.appId = appId;
        this.groupKey = groupKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof GroupOverrideKey)) {
            return false;
        }
        GroupOverrideKey key = (GroupOverrideKey) other;
        return Objects.equals(subsId, key.subsId) && Objects.equals(appId, key.appId) && Objects.equals(groupKey, key.groupKey);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(subsId, appId, groupKey);
    }
}
