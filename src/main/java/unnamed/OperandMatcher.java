/*
 * The check and comparison of an operator in the isCompatible and matches form.
 */
package unnamed;

public interface OperandMatcher {
    boolean isCompatible(Operand leftPattern, Operand rightPattern);

    boolean matches(Object leftValue, Object rightValue);
}
