/*
 * A call in an arithmetic expression: a named function applied to its arguments (looked up in
 * the functions by name, a Function1 taking the argument values as a double[]), or a sign
 * applied to one operand, where the token is the + or - itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FunctionCall extends Expression {
    public final Token name;
    public final List<Expression> arguments;

    public FunctionCall(Token name, List<Expression> arguments) {
        super(depthOf(arguments));
        this.name = name;
        this.arguments = arguments;
    }

    public FunctionCall(Token sign, Expression operand) {
        this(sign, Collections.singletonList(operand));
    }

    private static int depthOf(List<Expression> arguments) {
        int depth = 0;
        for (Expression argument : arguments) {
            depth = Math.max(depth, argument.depth);
        }
        return depth + 1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public double evaluate(Map variables, Map functions) {
        double[] values = new double[arguments.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = arguments.get(i).evaluate(variables, functions);
        }
        if (name.type == TokenType.MINUS) {
            return -values[0];
        }
        if (name.type == TokenType.PLUS) {
            return values[0];
        }
        Object function = functions.get(name.value);
        if (!(function instanceof kotlin.jvm.functions.Function1)) {
            throw new EvaluationException(EvaluationError.UNKNOWN_FUNCTION, name.start, name.end, "Unknown function " + name.value);
        }
        return ((Number) ((kotlin.jvm.functions.Function1<Object, Object>) function).invoke(values)).doubleValue();
    }

    @Override
    public void collectVariables(Set seen, Map variableValues, ArrayList missing) {
        for (Expression argument : arguments) {
            argument.collectVariables(seen, variableValues, missing);
        }
    }
}
