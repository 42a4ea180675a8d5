/* The rule groups one screen shows, compared by value; stable is Compose's stability mark. */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class RuleGroups {
    public static int stable;
    public final List<RuleEntry> groups;

    public RuleGroups(List<RuleEntry> groups) {
        this.groups = groups;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RuleGroups && Objects.equals(groups, ((RuleGroups) obj).groups);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(groups);
    }

    @Override
    public String toString() {
        return "RuleGroups(groups=" + groups + ")";
    }
}
