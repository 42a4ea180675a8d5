/*
 * A node of a parsed arithmetic expression, with its depth in the tree (a literal or variable
 * is 0). evaluate computes it from the variables' values and the functions, both by name;
 * collectVariables lists, once each, the variables that have no value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public abstract class Expression {
    public final int depth;

    public Expression(int depth) {
        this.depth = depth;
    }

    public abstract double evaluate(Map variables, Map functions);

    public abstract void collectVariables(Set seen, Map variableValues, ArrayList missing);
}
