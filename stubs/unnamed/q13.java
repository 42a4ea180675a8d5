/* Stand-in for Kotlin's intercepted() of a continuation, under a shortened class name (D). */
package unnamed;

public final class q13 {
    private q13() {
    }

    public static kotlin.coroutines.Continuation<Object> D(kotlin.coroutines.Continuation<Object> continuation) {
        return ContinuationUtil.intercepted(continuation);
    }
}
