/*
 * Continuation frame for TransformOperations.transform. On resume it stores the result, sets the
 * label's sign bit and re-enters transform with null arguments and itself as the continuation.
 */
package unnamed;

public final class TransformFrame extends ContinuationImpl {
    public Object owner;
    public Object result;
    public Object stage;
    public int label = 0;
    public Object value;

    public TransformFrame(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TransformOperations.transform(null, null, this);
    }
}
