/*
 * Suspend lambdas of bundled libraries folded into one class, told apart by a kind byte: kind 1 is
 * Compose's block that, run on the main dispatcher, gives the main thread's Choreographer.
 */
package unnamed;

import android.view.Choreographer;

public final class SuspendBlock extends SuspendLambdaBase implements SuspendFunction2 {
    public final byte kind;

    public SuspendBlock(int arity, Continuation2 completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object value) {
        return new SuspendBlock(this.arity, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SuspendBlock) create((Continuation2) continuation, receiver)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtil.throwOnFailure(result);
        switch (this.kind) {
            case 1:
                return Choreographer.getInstance();
            default:
                throw new IllegalStateException("Unknown SuspendBlock kind: " + this.kind);
        }
    }
}
