/*
 * A number in an arithmetic expression, also the result of folding constant operands.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class NumberLiteral extends Expression {
    public final double value;

    public NumberLiteral(double value, int depth) {
        super(depth);
        this.value = value;
    }

    @Override
    public double evaluate(Map variables, Map functions) {
        return value;
    }

    @Override
    public void collectVariables(Set seen, Map variableValues, ArrayList missing) {
    }
}
