/*
 * Singleton selector relation with the symbol "-". All instances compare equal and share one fixed
 * hash, so it behaves as a constant.
 */
package unnamed;

public final class AfterSibling extends SelectorRelation {
    public static final AfterSibling INSTANCE;

    public AfterSibling(String symbol) {
        super(symbol);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof AfterSibling);
    }

    @Override
    public final int hashCode() {
        return 636157522;
    }

    @Override
    public final String toString() {
        return "AfterSibling";
    }

    static {
        INSTANCE = new AfterSibling("-");
    }
}
