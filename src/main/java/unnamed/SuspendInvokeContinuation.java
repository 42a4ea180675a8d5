/*
 * Resumption frame for a suspending body. On resume it stores the result, sets the top bit of
 * labelBits, keeping the lower bits, and calls body again with a null first argument and itself as
 * the continuation.
 */
package unnamed;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public SuspendConsumer frameRef;
    public final SuspendBody body;

    public SuspendInvokeContinuation(SuspendBody body, Continuation continuation) {
        super(continuation);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object other) {
        this.result = other;
        this.labelBits |= Integer.MIN_VALUE;
        return this.body.invoke(null, this);
    }
}
