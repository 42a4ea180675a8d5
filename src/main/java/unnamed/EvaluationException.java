/*
 * An arithmetic expression that failed while being evaluated, with the span [start, end) of the
 * token that failed.
 */
package unnamed;

public final class EvaluationException extends ArithmeticException {
    public final EvaluationError error;
    public final int start;
    public final int end;

    public EvaluationException(EvaluationError error, int start, int end, String message) {
        super(message + " at " + start + ".." + end);
        this.error = error;
        this.start = start;
        this.end = end;
    }
}
