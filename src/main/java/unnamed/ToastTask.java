/*
 * Suspend block that shows a toast with the text: long when longDuration is set, short otherwise.
 * location names the call site, for the log.
 */
package unnamed;

import android.widget.Toast;

import kotlin.Unit;

public final class ToastTask extends SuspendLambdaBase implements SuspendFunction2 {
    public final String text;
    public final boolean longDuration;
    public final String location;

    public ToastTask(String text, boolean longDuration, String location, Continuation2 continuation) {
        super(2, continuation);
        this.text = text;
        this.longDuration = longDuration;
        this.location = location;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new ToastTask(this.text, this.longDuration, this.location, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToastTask) create((Continuation2) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtil.throwOnFailure(obj);
        LogSink.debug("toast at " + this.location + ": " + this.text);
        Toast.makeText(AppHolder.get(), this.text, this.longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
