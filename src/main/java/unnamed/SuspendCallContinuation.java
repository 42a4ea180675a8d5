/*
 * Holds the state of a suspended emit call on DistinctUntilChangedCollector. On resume it stores
 * the result, sets the label's top bit and re-enters emit with itself.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final DistinctUntilChangedCollector this$0;

    public SuspendCallContinuation(DistinctUntilChangedCollector distinctUntilChangedCollector, Continuation continuation2) {
        super(continuation2);
        this.this$0 = distinctUntilChangedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
