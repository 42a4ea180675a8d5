/*
 * Stand-in for kotlinx.coroutines' Dispatchers.Main under the names the first commit reaches it by:
 * the instance (INSTANCE, dispatcher) with its immediate form, the main context, and withContext
 * on it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatchers {
    public static final MainDispatchers INSTANCE = new MainDispatchers();
    public static final MainDispatchers dispatcher = INSTANCE;
    public static final CoroutineContext context = Dispatchers.getMain();

    public final MainCoroutineDispatcher immediate = Dispatchers.getMain().getImmediate();

    private MainDispatchers() {
    }

    public static MainDispatchers dispatcher() {
        return INSTANCE;
    }

    /** withContext(Dispatchers.Main + context, block) for a frame that passes its continuation. */
    public Object withContext(CoroutineContext context, Object block, Object continuation) {
        CoroutineContext main = Dispatchers.getMain();
        return CoroutineSupport.runWithContext(context == null ? main : main.plus(context), block, continuation);
    }
}
