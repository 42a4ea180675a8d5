/* Stand-in: Kotlin's Result under its shortened name, boxing a value or a failure (ne4); a is exceptionOrNull. */
package unnamed;

public final class oe4 {
    public final Object value;

    public oe4(Object value) {
        this.value = value;
    }

    /** The exception of a failed result, else null. */
    public static Throwable a(Object result) {
        if (result instanceof ne4) {
            return ((ne4) result).a;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }
}
