/*
 * An expression node that joins two subexpressions with an operator token.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class BinaryNode extends Expression {
    public final Expression left;
    public final Token operation;
    public final Expression right;

    public BinaryNode(Token token, Expression left, Expression right) {
        // The depth is one more than the deeper child's, so children of depth 0 and 2 give this
        // node depth 3.
        super(Math.max(left.depth, right.depth) + 1);
        this.operation = token;
        this.left = left;
        this.right = right;
    }

    @Override // unnamed.Expression
    public final double evaluate(Map hashMap, Map hashMap2) {
        // The left side is evaluated before the right with the same two maps. ComposeHelpers.applyBinaryOperator
        // then combines the two results.
        double a = this.left.evaluate(hashMap, hashMap2);
        double a2 = this.right.evaluate(hashMap, hashMap2);
        return ComposeHelpers.applyBinaryOperator(this.operation, a, a2);
    }

    @Override // unnamed.Expression
    public final void collectVariables(Set set, Map variableValues, ArrayList list) {
        // The left subtree is visited before the right, and both share the same set, map and list.
        this.left.collectVariables(set, variableValues, list);
        this.right.collectVariables(set, variableValues, list);
    }
}
