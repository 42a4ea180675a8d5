/*
 * Integer less-than operator, with LESS as the shared instance for the < symbol. isApplicable
 * checks the operands' declared kinds, while evaluate checks the runtime values and returns false
 * instead of throwing when either value is not an Integer.
 */
package unnamed;

public final class LessThanOperation extends Operator {
    public static final LessThanOperation LESS =
        new LessThanOperation("<", "int operands");

    @Override
    public final boolean isApplicable(Operand left, Operand right) {
        left.getClass();
        right.getClass();
        return left.isInt() && right.isInt();
    }

    @Override
    public final boolean evaluate(Object left, Object right) {
        // Example: evaluate(2, 5) is true, evaluate(5, 2) is false, and evaluate(2L, 5) is false
        // because a Long is not an Integer.
        return left instanceof Integer
            && right instanceof Integer
            && ((Number) left).intValue() < ((Number) right).intValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Any two instances are equal whatever their symbol, which matches the constant hashCode.
        if (!(o instanceof LessThanOperation)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 681876327;
    }

    @Override
    public final String toString() {
        return "Less";
    }

    public LessThanOperation(String symbol, String expectedType) {
        super(symbol, expectedType);
    }
}
