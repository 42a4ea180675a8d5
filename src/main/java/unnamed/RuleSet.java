/* The rules of one app in a subscription: the app's id (package name), its name and its rule groups. */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class RuleSet implements NamedEntry {
    public final String id;
    public final String name;
    public final List<RuleGroup> groups;

    public RuleSet(String id, String name, List<RuleGroup> groups) {
        this.id = id;
        this.name = name;
        this.groups = groups;
    }

    /** The serializers of RawAppSerializer's elements that need one: the groups' (index 2). */
    public static final Lazy[] childSerializers = {null, null, new LazyStorage(() -> BuiltinSerializersKt.ListSerializer(RuleGroupSerializer.INSTANCE))};

    /** As RawAppSerializer reads it: seen has bit 1 for id and bit 2 for name (both required) and bit 4 for groups (none when absent). */
    public RuleSet(int seen, String id, String name, List<RuleGroup> groups) {
        this(id, name, (seen & 4) != 0 ? groups : Collections.<RuleGroup>emptyList());
        if ((seen & 3) != 3) {
            CoroutineUtil.throwMissingFields(seen, 3, RawAppSerializer.INSTANCE.getDescriptor());
        }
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
