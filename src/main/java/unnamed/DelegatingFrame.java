/*
 * Continuation frame for ResponseHandler.handle. On resume it saves the result, sets the label's
 * sign bit, then calls handle again with null and itself and returns what handle returns.
 */
package unnamed;

import io.ktor.util.reflect.TypeInfo;

public final class DelegatingFrame extends ContinuationImpl {
    public final ResponseHandler $update;
    public TypeInfo pending;
    public Object result;
    public int label = 0;

    public DelegatingFrame(ResponseHandler handler, Continuation continuation) {
        super(continuation);
        this.$update = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.$update.handle(null, this);
    }
}
