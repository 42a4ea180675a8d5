/* launchTry (LaunchTry.kt) in the compiled form Java callers use: the block launched in the scope, a failure logged under the location. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;

public final class LaunchHelper {
    private LaunchHelper() {
    }

    /** A null context is the empty one; the mask is the compiled call's defaults mask, with nothing else left to default. */
    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, String location, SuspendFunction2 block, int mask) {
        return LaunchTryKt.launchTry(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, location, CoroutineUtil.function(block));
    }
}
