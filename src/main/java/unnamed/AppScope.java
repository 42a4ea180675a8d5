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

    /** Runs the task on the main thread after the delay; token tags it, so it can be removed. */
    public final void postDelayed(Object token, long delayMillis, Runnable task) {
        new android.os.Handler(android.os.Looper.getMainLooper()).postAtTime(task, token, android.os.SystemClock.uptimeMillis() + delayMillis);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
