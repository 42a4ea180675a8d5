/*
 * Stateless comparison operator written as ~=, with the shared instance MATCHES. Every
 * MatchesOperator equals every other and hashes to one constant, whatever arguments were passed.
 */
package unnamed;

public final class MatchesOperator extends ComparisonOperator {
    public static final MatchesOperator MATCHES = new MatchesOperator("~=", true);

    public MatchesOperator(String symbol, boolean flag) {
        super(symbol, flag);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchesOperator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -644115291;
    }

    @Override
    public final String toString() {
        return "Matches";
    }
}
