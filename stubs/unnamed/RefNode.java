/*
 * Stand-in for kotlinx.coroutines' LockFreeTaskQueueCore, handing on to the served one: a segment
 * of a lock-free queue. tryAdd gives 0 (added), 1 (segment frozen, go on to next) or 2 (closed);
 * removeFirst gives the first element, null when empty, or RETRY once the segment is frozen.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

public final class RefNode {
    public static final Object RETRY = LockFreeTaskQueueCore.REMOVE_FROZEN;
    private final LockFreeTaskQueueCore<Object> core;

    public RefNode(int capacity) {
        this(new LockFreeTaskQueueCore<>(capacity, false));
    }

    private RefNode(LockFreeTaskQueueCore<Object> core) {
        this.core = core;
    }

    public int tryAdd(Op op) {
        return core.addLast(op);
    }

    public RefNode next() {
        return new RefNode(core.next());
    }

    public boolean close() {
        return core.close();
    }

    public boolean isClosed() {
        return core.isClosed();
    }

    public Object removeFirst() {
        return core.removeFirstOrNull();
    }
}
