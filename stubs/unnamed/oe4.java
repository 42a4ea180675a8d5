/* Stand-in: Kotlin's Result under its shortened name, a ResultValue boxing a value or a failure (ne4); a is exceptionOrNull. */
package unnamed;

public final class oe4 extends ResultValue {
    public oe4(Object value) {
        super(value);
    }

    /** The exception of a failed result, else null. */
    public static Throwable a(Object result) {
        if (result instanceof ne4) {
            return ((ne4) result).a;
        }
        return ResultSupport.exceptionOrNull(result);
    }
}
