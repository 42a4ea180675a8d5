/*
 * Selector for the + combinator, with BEFORE_SIBLING as the shared instance. select asks resultExt
 * for the next match after the context's current node. All instances compare equal and share one
 * constant hash.
 */
package unnamed;

public final class BeforeSiblingSelector extends Combinator {
    public static final BeforeSiblingSelector BEFORE_SIBLING = new BeforeSiblingSelector("+");

    @Override
    public final SelectResult select(SelectorContext context, ResultExt resultExt, Matcher matcher) {
        resultExt.getClass();
        return resultExt.queryNext(context.node, matcher);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BeforeSiblingSelector)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1307234633;
    }

    @Override
    public final String toString() {
        return "BeforeSibling";
    }

    public BeforeSiblingSelector(String symbol) {
        super(symbol);
    }
}
