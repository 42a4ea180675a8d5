/*
 * Stand-in for kotlinx.coroutines' ScopeCoroutine: the coroutine of a scoping call, whose outcome
 * resumes the caller's continuation (delegate). tryResume is its afterResume.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class AbstractContinuation implements Continuation<Object> {
    public final kotlin.coroutines.Continuation delegate;
    private final CoroutineContext context;

    public AbstractContinuation(kotlin.coroutines.Continuation delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    public void tryResume(Object outcome) {
        delegate.resumeWith(ResultExt.toResult(outcome));
    }

    @Override
    public void resumeWith(Object result) {
        tryResume(result);
    }
}
