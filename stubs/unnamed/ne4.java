/* Stand-in: Kotlin's Result.Failure under its shortened name, a result that holds the exception. */
package unnamed;

public final class ne4 {
    public final Throwable a;

    public ne4(Throwable exception) {
        this.a = exception;
    }
}
