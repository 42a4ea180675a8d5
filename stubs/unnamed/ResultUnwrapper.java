/* Stand-in for Kotlin's Result.exceptionOrNull under the name some first-commit files call: ResultSupport's. */
package unnamed;

public final class ResultUnwrapper {
    private ResultUnwrapper() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return ResultSupport.exceptionOrNull(result);
    }
}
