/*
 * Stand-in for kotlinx.coroutines' Dispatchers under this name: main is Dispatchers.Main, instance
 * the Dispatchers object itself, INSTANCE Dispatchers.Main as a CoroutineDispatcher.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class MainDispatcher {
    public static final CoroutineDispatcher main = new CoroutineDispatcher() {
        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            Dispatchers.getMain().dispatch(context, block);
        }
    };

    public static final WorkDispatcher instance = new WorkDispatcher();

    public static final kotlinx.coroutines.CoroutineDispatcher INSTANCE = Dispatchers.getMain();

    private MainDispatcher() {
    }
}
