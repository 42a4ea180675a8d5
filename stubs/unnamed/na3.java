/* Stand-in for kotlinx.coroutines' Dispatchers.IO under a shortened name. */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class na3 {
    public static final CoroutineDispatcher n = Dispatchers.getIO();

    private na3() {
    }
}
