/*
 * Suspension frame for FlowCollector.emit keeping receiver, iterator and label; resuming stores
 * the result, sets label's sign bit, re-enters emit, and returns what emit returns.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.Iterator;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final FlowCollector collector;
    public SQLiteConnection receiver;
    public Iterator iterator;
    public Object data;
    public int label;

    public FlowCollectContinuation(FlowCollector collector, ContinuationImpl continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object p(Object obj) {
        this.data = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
