/*
 * Operator written in the isCompatible/matches form. Built with the regex flag (as "~=" is), the
 * literal is a regular expression that the whole string value must match, and only a string
 * property with a string literal that compiles as a pattern is accepted. Otherwise the values are
 * compared for equality.
 */
package unnamed;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class ComparisonOperator extends Operator implements OperandMatcher {
    public final boolean regex;

    public ComparisonOperator(String symbol, String description) {
        super(symbol, description);
        this.regex = false;
    }

    public ComparisonOperator(String symbol, boolean regex) {
        super(symbol, regex ? "a string operand and a valid pattern" : "compatible operands");
        this.regex = regex;
    }

    @Override
    public boolean isCompatible(Operand leftPattern, Operand rightPattern) {
        if (!regex) {
            return true;
        }
        if (!leftPattern.isString() || !rightPattern.isString() || rightPattern.value == null) {
            return false;
        }
        try {
            Pattern.compile((String) rightPattern.value);
            return true;
        } catch (PatternSyntaxException e) {
            return false;
        }
    }

    @Override
    public boolean matches(Object leftValue, Object rightValue) {
        if (!regex) {
            return Comparisons.isEqual(leftValue, rightValue);
        }
        return leftValue instanceof CharSequence && rightValue instanceof String
            && Pattern.compile((String) rightValue).matcher((CharSequence) leftValue).matches();
    }

    @Override
    public final boolean isApplicable(Operand left, Operand right) {
        return isCompatible(left, right);
    }

    @Override
    public final boolean evaluate(Object left, Object right) {
        return matches(left, right);
    }
}
