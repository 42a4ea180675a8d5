/* Stand-in for Kotlin's Result.Failure under a second name: a ResultFailure, the failed outcome of a runCatching. */
package unnamed;

public final class ErrorWrapper extends ResultFailure {
    public ErrorWrapper(Throwable exception) {
        super(exception);
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
