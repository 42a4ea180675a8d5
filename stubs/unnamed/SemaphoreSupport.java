/* Stand-in for kotlinx.coroutines' semaphore settings: SEGMENT_SIZE, the waiters a segment holds (its system property, 16 by default). */
package unnamed;

public final class SemaphoreSupport {
    public static final int SEGMENT_SIZE = Integer.getInteger("kotlinx.coroutines.semaphore.segmentSize", 16);

    private SemaphoreSupport() {
    }
}
