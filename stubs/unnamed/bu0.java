/* Stand-in: kotlinx.coroutines' Dispatchers under its shortened name; a is the default dispatcher. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class bu0 {
    public static final ln0 a = new ln0() {
        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            Dispatchers.getDefault().dispatch(context, block);
        }
    };

    private bu0() {
    }
}
