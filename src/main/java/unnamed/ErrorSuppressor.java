/*
 * Error handler whose handleError always returns false, so every throwable is reported as not
 * handled.
 */
package unnamed;

public final class ErrorSuppressor extends ErrorHandlerBase {
    public ErrorSuppressor(CoroutineFrame coroutineFrame) {
        super(coroutineFrame);
    }

    @Override
    public final boolean handleError(Throwable th) {
        return false;
    }
}
