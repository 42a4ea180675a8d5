/*
 * Suspend block launched in the accessibility service's scope when its connection is accepted;
 * kind 1 starts the first root read, so a screen already showing is matched without waiting for
 * an event.
 */
package unnamed;

import kotlin.Unit;

public final class ServiceTask extends SuspendLambdaBase implements SuspendFunction2 {
    public final GkdA11yService service;
    public final byte kind;

    public ServiceTask(GkdA11yService service, Continuation2 continuation, byte kind) {
        super(2, continuation);
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new ServiceTask(this.service, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ServiceTask) create((Continuation2) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtil.throwOnFailure(obj);
        switch (this.kind) {
            default:
                this.service.getDispatcher().host.requestRootRead();
                return Unit.INSTANCE;
        }
    }
}
