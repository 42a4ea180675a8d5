/*
 * Starts a suspending two-argument block with a given context and passes its eventual result back
 * through the resume path.
 */
package unnamed;

public final class CoroutineContinuation extends BaseContinuation {
    public byte label;
    public final SuspendFunction2 block;
    public final Continuation2 context;

    public CoroutineContinuation(Continuation2 continuation, Continuation2 continuation2, SuspendFunction2 suspendFunction2) {
        super(continuation);
        this.block = suspendFunction2;
        this.context = continuation2;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object result) {
        // label tracks progress. At 0 the block is started with the context and with this object
        // as its continuation. At 1 the block had suspended and this call returns its resumed
        // result. Any later call only logs a warning and returns null.
        byte b = this.label;
        if (b != 0) {
            if (b == 1) {
                this.label = (byte) 2;
                CoroutineUtil.throwOnFailure(result);
                return result;
            }
            Logger.warn("This coroutine had already completed");
            return null;
        }
        this.label = (byte) 1;
        CoroutineUtil.throwOnFailure(result);
        SuspendFunction2 block = this.block;
        Views.requireArity(2, block);
        return block.invoke(this.context, this);
    }
}
