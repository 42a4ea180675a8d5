/* Stand-in for Kotlin's intrinsic Continuation.intercepted(), under the name the first commit calls it by. */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ContinuationUtil {
    private ContinuationUtil() {
    }

    public static kotlin.coroutines.Continuation<Object> intercepted(kotlin.coroutines.Continuation<Object> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
