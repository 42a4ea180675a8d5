/*
 * The identity of one rule: its subscription, the type of its group (2 an app group, 3 a global
 * group), the group's key and the rule's index in it. Records kept per rule are keyed by it.
 */
package unnamed;

public final class RuleIdentity {
    public final long subsId;
    public final int groupType;
    public final int groupKey;
    public final int ruleIndex;

    public RuleIdentity(long subsId, int groupType, int groupKey, int ruleIndex) {
        this.subsId = subsId;
        this.groupType = groupType;
        this.groupKey = groupKey;
        this.ruleIndex = ruleIndex;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RuleIdentity)) {
            return false;
        }
        RuleIdentity other = (RuleIdentity) obj;
        return subsId == other.subsId && groupType == other.groupType && groupKey == other.groupKey && ruleIndex == other.ruleIndex;
    }

    @Override
    public int hashCode() {
        return ((Long.hashCode(subsId) * 31 + groupType) * 31 + groupKey) * 31 + ruleIndex;
    }

    @Override
    public String toString() {
        return subsId + "/" + groupType + "/" + groupKey + "/" + ruleIndex;
    }
}
