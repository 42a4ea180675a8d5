/* Stand-in for static helpers of kotlinx.coroutines that the first commit reaches through this shortened class: k is delay. */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class rl0 {
    /** Disposes a handle (DisposableHandle.dispose). */
    public static void B(DisposableHandle handle) {
        handle.dispose();
    }

    private rl0() {
    }

    /** delay(millis) for a frame that passes its continuation. */
    public static Object k(long millis, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }
}
