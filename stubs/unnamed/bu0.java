/* Stand-in: kotlinx.coroutines' Dispatchers under its shortened name; a is the default dispatcher. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class bu0 {
    public static final CoroutineDispatcher a = new CoroutineDispatcher() {
        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            Dispatchers.getDefault().dispatch(context, block);
        }
    };

    private bu0() {
    }
}
