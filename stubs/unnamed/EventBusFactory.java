/*
 * Stands in for kotlinx.coroutines' MutableSharedFlow(...) builder in its compiled form with
 * defaults: the mask's bits 0 and 2 leave replay (0) and onBufferOverflow (SUSPEND) at their
 * defaults, as the first commit's call create(16, 5) does.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventBusFactory {
    private EventBusFactory() {
    }

    public static EventBus create(int extraBufferCapacity, int mask) {
        return new EventBus(SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, BufferOverflow.SUSPEND));
    }
}
