/*
 * Stand-in for static helpers of kotlinx.coroutines that the first commit reaches through this
 * shortened class: s is collectLatest for a frame that passes its continuation, N isActive of a
 * context and x ensureActive of a context.
 */
package unnamed;

public class ig5 {
    public static Object s(kotlinx.coroutines.flow.Flow flow, SuspendFunction2 action, Object continuation) {
        return SharingTypesKt.collectLatestFrame(flow, action, continuation);
    }

    public static boolean N(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }

    public static void x(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }
}
