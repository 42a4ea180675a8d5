/*
 * Immutable value holding a members map and two flags. equals, hashCode and toString are all built
 * from those three fields.
 */
package unnamed;

import java.util.HashMap;

public final class FakeOverrideMembers {
    public final boolean containsInheritedStatics;
    public final boolean containsPackagePrivate;
    public final HashMap members;

    public FakeOverrideMembers(HashMap members, boolean containsInheritedStatics, boolean containsPackagePrivate) {
        this.members = members;
        this.containsInheritedStatics = containsInheritedStatics;
        this.containsPackagePrivate = containsPackagePrivate;
    }

    /**
     * Returns true at once when both references are the same object. Otherwise the argument must
     * be a FakeOverrideMembers with an equal members map and both flags matching.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FakeOverrideMembers) {
                FakeOverrideMembers fakeOverrideMembers = (FakeOverrideMembers) obj;
                if (this.members.equals(fakeOverrideMembers.members)) {
                    if (this.containsInheritedStatics == fakeOverrideMembers.containsInheritedStatics && this.containsPackagePrivate == fakeOverrideMembers.containsPackagePrivate) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the members hash times 31, combines it with containsInheritedStatics through
        // gj3.e, then adds the hash of containsPackagePrivate. Because the same fields drive
        // equals, changing either method means changing the other.
        return Boolean.hashCode(this.containsPackagePrivate) + gj3.e(this.members.hashCode() * 31, 31, this.containsInheritedStatics);
    }

    public final String toString() {
        HashMap members = this.members;
        boolean inheritedStatics = this.containsInheritedStatics;
        boolean packagePrivate = this.containsPackagePrivate;
        StringBuilder sb = new StringBuilder("FakeOverrideMembers(members=");
        sb.append(members);
        sb.append(", containsInheritedStatics=");
        sb.append(inheritedStatics);
        sb.append(", containsPackagePrivate=");
        sb.append(packagePrivate);
        sb.append(")");
        return sb.toString();
    }
}
