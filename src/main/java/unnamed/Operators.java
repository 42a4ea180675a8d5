/*
 * Applies a binary operator token of an arithmetic expression to two values: + - * / %. Division
 * or remainder by zero fails at the operator's span.
 */
package unnamed;

public final class Operators {
    private Operators() {
    }

    public static double apply(Token token, double left, double right) {
        TokenType type = (TokenType) token.type;
        switch (type) {
            case PLUS:
                return left + right;
            case MINUS:
                return left - right;
            case STAR:
                return left * right;
            case SLASH:
            case PERCENT:
                if (right == 0.0d) {
                    throw new EvaluationException(EvaluationError.DIVISION_BY_ZERO, token.start, token.end, "Division or remainder by zero");
                }
                return type == TokenType.SLASH ? left / right : left % right;
            default:
                Logger.fail("Not a binary operator");
                return 0.0d;
        }
    }
}
