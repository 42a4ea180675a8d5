/* Stand-in for kotlinx.coroutines' Dispatchers under this name: io is Dispatchers.IO. */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherNames {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private DispatcherNames() {
    }
}
