/*
 * Suspend blocks of the privileged helper's start, told apart by a kind byte: kind 1 is the first
 * privilege check when the app starts (checkPrivilegeSuspend, unforced).
 */
package unnamed;

public final class PrivilegeInitBlock extends SuspendLambdaBase implements SuspendFunction2 {
    public final byte kind;
    public int label;

    public PrivilegeInitBlock(int arity, Continuation2 completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object value) {
        return new PrivilegeInitBlock(this.arity, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((PrivilegeInitBlock) create((Continuation2) continuation, receiver)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtil.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object checked = PrivilegeRecoveryKt.checkPrivilegeSuspend(false, this);
            if (checked == CoroutineState.COROUTINE_SUSPENDED) {
                return checked;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
