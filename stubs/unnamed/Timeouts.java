/* Stand-in for kotlinx.coroutines' withTimeout(timeMillis, block), for a frame that passes its continuation. */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

public final class Timeouts {
    private Timeouts() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withTimeoutMillis(long timeMillis, Object continuation, Object block) {
        Function2 function = block instanceof Function2 ? (Function2) block : CoroutineUtil.function((SuspendFunction2) block);
        return TimeoutKt.withTimeout(timeMillis, function, (kotlin.coroutines.Continuation) continuation);
    }
}
