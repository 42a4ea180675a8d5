/* Stand-in for Kotlin helpers reached through this class: roundToInt on a float (P) and intercepted. */
package unnamed;

public final class ContinuationHelper {
    private ContinuationHelper() {
    }

    /** Kotlin's intercepted(): the continuation as its context's interceptor wraps it. */
    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    public static int P(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
