/*
 * Stand-in for Kotlin's SequenceBuilderIterator: the iterator of a sequence built from a suspend
 * block, which is at once the block's scope (yield, named emitNext in the first commit's frames)
 * and its completion. hasNext runs the block until it yields a value or ends. The block is started
 * with invoke(scope, scope), so frames written against the first commit's Continuation get one.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class YieldScope extends SequenceScope<Object>
        implements Iterator<Object>, Continuation<Object> {
    private static final int NOT_READY = 0;
    private static final int READY = 1;
    private static final int DONE = 2;
    private static final int FAILED = 3;

    private int state = NOT_READY;
    private Object nextValue;
    private kotlin.jvm.functions.Function2<Object, Object, Object> block;
    private kotlin.coroutines.Continuation<Object> nextStep;

    public YieldScope(kotlin.jvm.functions.Function2<Object, Object, Object> block) {
        this.block = block;
    }

    @Override
    public boolean hasNext() {
        while (true) {
            switch (state) {
                case NOT_READY:
                    break;
                case DONE:
                    return false;
                case READY:
                    return true;
                default:
                    throw new IllegalStateException("Iterator has failed.");
            }
            state = FAILED;
            if (block != null) {
                kotlin.jvm.functions.Function2<Object, Object, Object> start = block;
                block = null;
                Object outcome = start.invoke(this, this);
                if (outcome != CoroutineState.COROUTINE_SUSPENDED) {
                    resumeWith(outcome);
                }
            } else {
                kotlin.coroutines.Continuation<Object> step = nextStep;
                nextStep = null;
                step.resumeWith(kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public Object next() {
        switch (state) {
            case NOT_READY:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return next();
            case READY:
                state = NOT_READY;
                Object value = nextValue;
                nextValue = null;
                return value;
            default:
                throw new NoSuchElementException();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object yield(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        nextValue = value;
        state = READY;
        nextStep = (kotlin.coroutines.Continuation<Object>) continuation;
        return CoroutineState.COROUTINE_SUSPENDED;
    }

    /** The first commit's form of yield: the frame first, then the value. */
    public Object emitNext(kotlin.coroutines.Continuation<?> continuation, Object value) {
        return this.yield(value, (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }

    @Override
    public void resumeWith(Object result) {
        CoroutineUtil.throwOnFailure(result);
        state = DONE;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
