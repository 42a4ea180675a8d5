/*
 * Builds the node for a binary operator: two number operands are folded into one NumberLiteral
 * one level deeper than the deeper operand, except a division or remainder by a constant zero,
 * which is left to fail when evaluated; any other pair becomes a BinaryNode.
 */
package unnamed;

public final class ExpressionFactory {
    private ExpressionFactory() {
    }

    public static Expression combineOperands(Token token, Expression left, Expression right) {
        if (left instanceof NumberLiteral && right instanceof NumberLiteral) {
            TokenType type = (TokenType) token.type;
            if ((type != TokenType.SLASH && type != TokenType.PERCENT) || ((NumberLiteral) right).value != 0.0d) {
                return new NumberLiteral(Operators.apply(token, ((NumberLiteral) left).value, ((NumberLiteral) right).value),
                    Math.max(left.depth, right.depth) + 1);
            }
        }
        return new BinaryNode(token, left, right);
    }
}
