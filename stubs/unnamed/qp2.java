/* Stand-in for kotlinx.coroutines' MainDispatcherLoader under a shortened name: a holds the main dispatcher, r its immediate form. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class qp2 {
    public static final qp2 a = new qp2();
    public final CoroutineContext r = Dispatchers.getMain().getImmediate();

    private qp2() {
    }
}
