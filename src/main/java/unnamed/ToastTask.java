/*
 * Suspend block that shows a notice with the text through StartTask: a system toast when plain is
 * set, otherwise the compact overlay (a system toast where no window takes it). location names the
 * call site, for the log.
 */
package unnamed;

import kotlin.Unit;

public final class ToastTask extends SuspendLambdaBase implements SuspendFunction2 {
    public final String text;
    public final boolean plain;
    public final String location;

    public ToastTask(String text, boolean plain, String location, Continuation2 continuation) {
        super(2, continuation);
        this.text = text;
        this.plain = plain;
        this.location = location;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new ToastTask(this.text, this.plain, this.location, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToastTask) create((Continuation2) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtil.throwOnFailure(obj);
        LogSink.debug("toast at " + this.location + ": " + this.text);
        new StartTask(this.text, this.plain, !this.plain).run();
        return Unit.INSTANCE;
    }
}
