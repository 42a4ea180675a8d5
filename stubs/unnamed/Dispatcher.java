/* Stand-in for kotlinx.coroutines' CoroutineDispatcher under the name the first commit gives it; DEFAULT is Dispatchers.Default. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class Dispatcher extends CoroutineDispatcher {
    public static final Dispatcher DEFAULT = new Dispatcher() {
        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            Dispatchers.getDefault().dispatch(context, block);
        }
    };
}
