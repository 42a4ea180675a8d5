/*
 * Stand-in for ktor's HttpClientCall (CallHandle) as DelegatingFrame's owner: handle is its
 * suspend function bodyNullable(info), the response body received as the type asked for, which the
 * served client call reads. DelegatingFrame keeps the type asked for while the read is suspended.
 */
package unnamed;

import io.ktor.client.call.HttpClientCall;
import io.ktor.util.reflect.TypeInfo;

public final class ResponseHandler extends CallHandle {
    public ResponseHandler(HttpClientCall call) {
        super(call);
    }

    public Object handle(TypeInfo info, Continuation continuation) {
        DelegatingFrame frame;
        if (continuation instanceof DelegatingFrame && (((DelegatingFrame) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (DelegatingFrame) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DelegatingFrame(this, continuation);
        }
        switch (frame.label) {
            case 0:
                CoroutineUtil.throwOnFailure(frame.result);
                frame.pending = info;
                frame.label = 1;
                return call.bodyNullable(info, frame);
            case 1:
                CoroutineUtil.throwOnFailure(frame.result);
                frame.pending = null;
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
