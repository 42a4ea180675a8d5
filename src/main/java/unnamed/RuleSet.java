/* The rules of one app in a subscription: the app's id (package name), its name and its rule groups. */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class RuleSet implements NamedEntry {
    public final String id;
    public final String name;
    public final List<RuleGroup> groups;

    public RuleSet(String id, String name, List<RuleGroup> groups) {
        this.id = id;
        this.name = name;
        this.groups = groups;
    }

    /** A copy holding other groups. */
    public static RuleSet copy(RuleSet ruleSet, List groups) {
        return new RuleSet(ruleSet.id, ruleSet.name, groups);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuleSet)) {
            return false;
        }
        RuleSet other = (RuleSet) obj;
        return Objects.equals(id, other.id) && Objects.equals(name, other.name) && Objects.equals(groups, other.groups);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, groups);
    }

    @Override
    public String toString() {
        return "RuleSet(id=" + id + ", name=" + name + ", groups=" + groups + ")";
    }
}
