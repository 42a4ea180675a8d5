/*
 * Singleton equality operator with the symbol "=". It accepts any pair of operands and tests
 * values through Comparisons.isEqual. Every instance is equal to every other and shares one fixed
 * hash.
 */
package unnamed;

public final class EqualOperator extends ComparisonOperator implements OperandMatcher {
    public static final EqualOperator INSTANCE;

    static {
        INSTANCE = new EqualOperator("=", "compatible operands");
    }

    public EqualOperator(String symbol, String description) {
        super(symbol, description);
    }

    @Override
    public final boolean isCompatible(Operand leftPattern, Operand rightPattern) {
        // Both operands must be non-null, or getClass throws NullPointerException. No non-null
        // pair is ever rejected.
        leftPattern.getClass();
        rightPattern.getClass();
        return true;
    }

    @Override
    public final boolean matches(Object leftValue, Object rightValue) {
        return Comparisons.isEqual(leftValue, rightValue);
    }

    @Override
    public final String toString() {
        return "Equal";
    }

	@Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof EqualOperator);
    }

    @Override
    public final int hashCode() {
        return -342776026;
    }
}
