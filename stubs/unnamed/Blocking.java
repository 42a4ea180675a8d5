/* Stand-in for kotlinx.coroutines' runBlocking: runs the block in the context and waits for its result on this thread. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class Blocking {
    private Blocking() {
    }

    public static Object run(CoroutineContext context, SuspendFunction2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, CoroutineUtil.function(block));
    }
}
