/*
 * The app's own coroutine scope, for work that outlives any screen or service (toasts, for one):
 * children fail alone and run on the default dispatcher unless they name another.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class AppScope implements CoroutineScope {
    private static final AppScope INSTANCE = new AppScope();
    private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault());

    private AppScope() {
    }

    public static AppScope get() {
        return INSTANCE;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
