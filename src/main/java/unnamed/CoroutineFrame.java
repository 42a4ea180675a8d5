/*
 * Continuation frame that stores the resumed result, sets the label's sign bit, re-enters
 * CoroutineHelpers.await with itself and always reports suspension.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineFrame extends ContinuationImpl {
    public int label;
    public Object result;

    public CoroutineFrame(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        CoroutineHelpers.await(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
