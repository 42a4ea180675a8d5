/*
 * Named base type with flag b whose instances order themselves by ranks held in the shared map
 * iu5.a; toString returns b().
 */
package unnamed;

public abstract class MemberVisibility {
    public MemberVisibility c() {
        return this;
    }

    public String b() {
        return this.a;
    }

    public final boolean b;
    public final String a;

    public MemberVisibility(String name, boolean ordered) {
        this.a = name;
        this.b = ordered;
    }

    /**
     * Returns 0 for the same instance and the rank difference when both are ranked differently,
     * e.g. 3 and 1 give 2. Otherwise it returns null, meaning no order, including for distinct
     * instances of equal rank.
     */
    public Integer a(MemberVisibility other) {
        other.getClass();
        java.util.Map order = iu5.a;
        if (this == other) {
            return 0;
        }
        java.util.Map ranks = iu5.a;
        Integer rank = (Integer) ranks.get(this);
        Integer otherRank = (Integer) ranks.get(other);
        if (rank != null && otherRank != null && !rank.equals(otherRank)) {
            return rank.intValue() - otherRank.intValue();
        }
        return null;
    }

    @Override
    public final String toString() {
        return this.b();
    }
}
