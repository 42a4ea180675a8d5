/*
 * A comparison operator of selector conditions such as [childCount<3]. isApplicable tells the
 * parser whether the property and the literal have kinds the operator takes (expectedType names
 * them in the parse error); evaluate compares a node's value with the literal.
 */
package unnamed;

public abstract class Operator {
    public final String symbol;
    public final String expectedType;

    public Operator(String symbol, String expectedType) {
        this.symbol = symbol;
        this.expectedType = expectedType;
    }

    public abstract boolean isApplicable(Operand left, Operand right);

    public abstract boolean evaluate(Object left, Object right);
}
