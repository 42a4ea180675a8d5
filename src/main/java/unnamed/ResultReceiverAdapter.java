/*
 * Result receiver with two modes chosen by the constructor. Kind 0 resumes a waiting
 * ResultCallback, on the given handler, with either a looked-up object or a failure. Kind 1 wraps
 * the code and bundle and passes them to a DeferredResult.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class ResultReceiverAdapter extends ResultReceiver
{
    public final byte kind;
    public final Object target;

    public ResultReceiverAdapter(ResultCallback resultCallback, Handler handler) {
        super(handler);
        this.kind = 0;
        this.target = resultCallback;
    }

    public ResultReceiverAdapter(DeferredResult saveState) {
        // Without a handler, results run directly on whichever thread sends them.
        super(null);
        this.kind = 1;
        this.target = saveState;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle bundle) {
        switch (this.kind) {
            case 0 -> {
                ResultCallback callback = (ResultCallback) this.target;
                // Results arriving while the callback is not in ActiveState are ignored.
                if (!(callback.getState() instanceof ActiveState))
                    return;
                String msg;
                RuntimeException exception;
                // Code 0 means success: the "id" string is looked up through the trace logger. A
                // null bundle or a missing id raises an illegal-state error instead.
                if (resultCode == 0) {
                    TraceLogger tools = ToolLocator.get().traceLogger;
                    String id = bundle != null ? bundle.getString("id") : null;
                    if (id != null) {
                        callback.resume(tools.lookup(id));
                    } else {
                        Logger.throwIllegalState("Required value was null.");
                    }
                } else {
                    // Code 2 becomes an IllegalArgumentException and any other nonzero code an
                    // IllegalStateException. Both carry the bundle's "error" string, which may be
                    // null.
                    if (resultCode == 2) {
                        msg = bundle != null ? bundle.getString("error") : null;
                        exception = new IllegalArgumentException(msg);
                    } else {
                        msg = bundle != null ? bundle.getString("error") : null;
                        exception = new IllegalStateException(msg);
                    }
                    callback.resume(new ResultFailure(exception));
                }
            }
            default -> {
                ResultConsumer saveState = (DeferredResult) this.target;
                if (bundle == null) {
                    // A null bundle is replaced by Bundle.EMPTY, so the delivered result always
                    // carries a bundle.
                    bundle = Bundle.EMPTY;
                }
                saveState.deliver(new ExternalStartupBridgeResult(resultCode, bundle));
            }
        }
    }
}
