/* Stand-in for the default context of kotlinx.coroutines' channel-flow operators: DEFAULT is the empty context. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DispatcherDefaults {
    public static final CoroutineContext DEFAULT = EmptyCoroutineContext.INSTANCE;

    private DispatcherDefaults() {
    }
}
