/*
 * Combinator written as <<, with the shared instance DESCENDANT. apply passes the element's node
 * and the evaluation context to the result extension's descendants lookup. All instances are equal
 * and share one hash.
 */
package unnamed;

public final class DescendantOperator extends CombinatorOperator {
    public static final DescendantOperator DESCENDANT = new DescendantOperator("<<");

    public DescendantOperator(String symbol) {
        super(symbol);
    }

    @Override
    public final EvalResult apply(ElementRef elementRef, ResultExt resultExt, EvalContext evalContext) {
        // Fails fast on a null extension before the lookup.
        resultExt.getClass();
        return resultExt.descendants(elementRef.node, evalContext);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DescendantOperator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 52802825;
    }

    @Override
    public final String toString() {
        return "Descendant";
    }
}
