/*
 * A value others watch, held in a kotlinx.coroutines MutableStateFlow: read with getValue, replaced
 * with set, or with l(expected, value), which replaces it only while it is still expected (a null
 * expected replaces it always).
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class StateCell<T> {
    public final MutableStateFlow<T> flow;

    public StateCell(T initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public T getValue() {
        return flow.getValue();
    }

    public void set(T value) {
        flow.setValue(value);
    }

    /** set under the name Compose's state setter has. */
    public void setValue(T value) {
        set(value);
    }

    /** Replaces the value only while it is still expected (null included). */
    public boolean compareAndSet(T expected, T value) {
        return flow.compareAndSet(expected, value);
    }

    public boolean updateState(Object expected, T value) {
        return l(expected, value);
    }

    public boolean l(Object expected, T value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet((T) expected, value);
    }
}
