/*
 * Gives ViewModel subclasses a coroutine scope that is created on the first request and then kept
 * as a ViewModel tag, so later calls return that same scope. The check and the creation both run
 * under a shared lock, which stops two concurrent first calls from creating two scopes.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.NotImplementedError;
import kotlin.coroutines.CoroutineContext;

public abstract class ScopedViewModel extends ViewModel {
    public final CoroutineScopeImpl getViewModelScope() {
        CoroutineScopeImpl coroutineScope;
        synchronized (ViewModelLock.lock) {
            // The cast assumes whatever is stored under this key is a CoroutineScopeImpl.
            coroutineScope = (CoroutineScopeImpl) getTag("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (coroutineScope == null) {
                // Falls back to the empty context when no main dispatcher is available.
                CoroutineContext coroutineContext = EmptyContext.instance;
                try {
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = MainDispatcher.INSTANCE;
                    // If this fails, the context stays as the empty one set above and the scope is
                    // still created.
                    coroutineContext = MainDispatchers.INSTANCE.immediate;
                } catch (NotImplementedError | IllegalStateException unused) {
                }
                // SupervisorJob keeps a failing child coroutine from cancelling its siblings or
                // the scope itself.
                coroutineScope = new CoroutineScopeImpl(coroutineContext.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
                setTag("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", coroutineScope);
            }
        }
        return coroutineScope;
    }
}
