/*
 * A variable of an arithmetic expression, read by name from the variables' values; a variable
 * without a value fails at its token.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class VariableRef extends Expression {
    public final Token name;

    public VariableRef(Token name) {
        super(0);
        this.name = name;
    }

    @Override
    public double evaluate(Map variables, Map functions) {
        Object value = variables.get(name.value);
        if (!(value instanceof Number)) {
            throw new EvaluationException(EvaluationError.UNKNOWN_VARIABLE, name.start, name.end, "Unknown variable " + name.value);
        }
        return ((Number) value).doubleValue();
    }

    @Override
    public void collectVariables(Set seen, Map variableValues, ArrayList missing) {
        if (!variableValues.containsKey(name.value) && seen.add(name.value)) {
            missing.add(name.value);
        }
    }
}
