/*
 * Stand-in for kotlinx.coroutines' SemaphoreSegment, which the served library keeps to itself: a
 * segment of a semaphore's queue of waiters, with its id and the segment before it.
 */
package unnamed;

public final class SemaphoreSegmentNode {
    public final long id;
    public final SemaphoreSegmentNode prev;
    public final int pointers;

    public SemaphoreSegmentNode(long id, SemaphoreSegmentNode prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
