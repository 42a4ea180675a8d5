/*
 * An immutable pair of a RuleGroups value and a map of apps, compared by value: the groups with
 * equals and the map with Intrinsics.areEqual.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class RuleGroupSnapshot {
    public final RuleGroups groups;
    public final Map apps;

    static {
        // forces RuleGroups class initialization
        int stable = RuleGroups.stable;
    }

    public RuleGroupSnapshot(RuleGroups groups, Map map) {
        // getClass() on a null map throws NullPointerException, so apps is never null; groups gets
        // no such check.
        map.getClass();
        this.groups = groups;
        this.apps = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RuleGroupSnapshot) {
                RuleGroupSnapshot ruleGroupSnapshot = (RuleGroupSnapshot) obj;
                if (this.groups.equals(ruleGroupSnapshot.groups) && Intrinsics.areEqual(this.apps, ruleGroupSnapshot.apps)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both hashes with the multiplier 31. For example, a groups hash of 2 and an apps
        // hash of 5 give 2*31 + 5 = 67.
        return (this.groups.hashCode() * 31) + this.apps.hashCode();
    }

    @Override
    public final String toString() {
        return "RuleGroupSnapshot(groups=" + this.groups + ", apps=" + this.apps + ")";
    }
}
