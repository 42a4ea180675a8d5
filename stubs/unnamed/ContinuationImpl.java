/*
 * Stand-in for Kotlin's ContinuationImpl, the base of a suspend function's frame. resumeWith (in
 * ResumeWithBase, so Kotlin subclasses see it) runs the frame's invokeSuspend (named p in some
 * files) on the dispatcher of its context; while a frame returns a value instead of
 * COROUTINE_SUSPENDED, that value resumes its completion in turn.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ContinuationImpl extends ResumeWithBase implements Continuation2 {
    public final kotlin.coroutines.Continuation<Object> completion;
    private final CoroutineContext context;

    @SuppressWarnings("unchecked")
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        this.completion = completion;
        this.context = completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    public Object invokeSuspend(Object result) {
        return p(result);
    }

    public Object p(Object result) {
        throw new IllegalStateException("no coroutine body in " + getClass().getName());
    }

    @Override
    public final void resumeFrame(Object result) {
        Object interceptor = context.get(ContinuationInterceptor.Key);
        if (interceptor instanceof CoroutineDispatcher && ((CoroutineDispatcher) interceptor).isDispatchNeeded(context)) {
            ((CoroutineDispatcher) interceptor).dispatch(context, () -> run(result));
        } else {
            run(result);
        }
    }

    private void run(Object result) {
        ContinuationImpl frame = this;
        Object param = result;
        while (true) {
            Object outcome;
            try {
                outcome = frame.invokeSuspend(param);
                if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable e) {
                outcome = CoroutineUtil.failure(e);
            }
            if (frame.completion instanceof ContinuationImpl) {
                frame = (ContinuationImpl) frame.completion;
                param = outcome;
            } else {
                if (frame.completion != null) {
                    frame.completion.resumeWith(outcome);
                }
                return;
            }
        }
    }
}
