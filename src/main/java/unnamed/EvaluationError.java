/*
 * Why an arithmetic expression could not be evaluated.
 */
package unnamed;

public enum EvaluationError {
    DIVISION_BY_ZERO,
    UNKNOWN_VARIABLE,
    UNKNOWN_FUNCTION
}
