/* Stand-in for Kotlin's throwing checks (error, checkNotNull, an unreachable `when` branch) under the name some first-commit files call them by. Each throws. */
package unnamed;

public final class Errors {
    private Errors() {
    }

    /** Kotlin's error(message). */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's checkNotNull failing. */
    public static void nullValue(String message) {
        throw new IllegalStateException(message);
    }

    /** A `when` that matched no branch. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A coroutine frame resumed before it was started. */
    public static void throwOnResumeBeforeInvoke(String message) {
        throw new IllegalStateException(message);
    }

    /** The end of a function returning Nothing that was reached anyway. */
    public static void throwNothingValue() {
        throw new kotlin.KotlinNothingValueException();
    }
}
