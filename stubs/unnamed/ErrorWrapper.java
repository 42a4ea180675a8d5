/* Stand-in for Kotlin's Result.Failure: the failed outcome of a runCatching, holding its exception. */
package unnamed;

public final class ErrorWrapper implements java.io.Serializable {
    public final Throwable exception;

    public ErrorWrapper(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
