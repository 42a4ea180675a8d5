/*
 * Stand-in for the throwing checks Kotlin's compiler emits (error, require, checkNotNull, a `when`
 * with no matching branch), under the name some first-commit files call them by. Each throws.
 */
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
