/* Stand-in: kotlinx.coroutines' IO dispatcher (Dispatchers.IO) under its shortened name; o is it. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class dn0 extends ln0 {
    public static final dn0 o = new dn0();

    private dn0() {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatch(context, block);
    }
}
