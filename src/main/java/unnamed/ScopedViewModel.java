package unnamed;

public abstract class ScopedViewModel extends ViewModel {
    public final CoroutineScopeImpl getViewModelScope() {
        CoroutineScopeImpl coroutineScope;
        synchronized (ViewModelLock.lock) {
            coroutineScope = (CoroutineScopeImpl) getTag("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (coroutineScope == null) {
                // Falls back to the empty context when no main dispatcher is available.
                CoroutineContext coroutineContext = EmptyContext.INSTANCE;
                try {
                    Dispatcher dispatcher = MainDispatcher.INSTANCE;
                    coroutineContext = MainDispatchers.INSTANCE.immediate;
                } catch (MissingDependency | IllegalStateException unused) {
                }
                coroutineScope = new CoroutineScopeImpl(coroutineContext.plus(SupervisorJob.create()));
                setTag("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", coroutineScope);
            }
        }
        return coroutineScope;
    }
}
