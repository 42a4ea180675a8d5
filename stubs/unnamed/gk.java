/* Stand-in for Kotlin's Throwable helpers (ExceptionsKt) under a shortened name. */
package unnamed;

public final class gk {
    private gk() {
    }

    /** stackTraceToString(): the exception with its stack trace, as printStackTrace writes it. */
    public static String L(Throwable exception) {
        return kotlin.ExceptionsKt.stackTraceToString(exception);
    }

    /** addSuppressed(exception). */
    public static void e(Throwable target, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(target, exception);
    }
}
