/* Stand-in for Kotlin's intercepted() of a continuation, under a shortened class name (D), and Compose's currentValueOf of a node (s). */
package unnamed;

public final class q13 {
    private q13() {
    }

    public static kotlin.coroutines.Continuation<Object> D(kotlin.coroutines.Continuation<Object> continuation) {
        return ContinuationUtil.intercepted(continuation);
    }

    /** Compose's currentValueOf(local) for a node: the nodes here are in no composition, so no value is provided (null). */
    public static Object s(mo0 node, Object local) {
        return null;
    }
}
