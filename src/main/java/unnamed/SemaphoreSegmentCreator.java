/*
 * Function reference object of arity 2 for SemaphoreSupport.createSegment, shared as INSTANCE.
 * invoke builds a new SemaphoreSegmentNode from an id and the previous segment.
 */
package unnamed;

public final class SemaphoreSegmentCreator extends AbstractFunctionReference implements SuspendFunction2 {
    public static final SemaphoreSegmentCreator INSTANCE = new SemaphoreSegmentCreator(2, SemaphoreSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object id, Object previous) {
        // The id arrives boxed as any Number and is widened to long, and the previous segment is
        // passed on to the new node as given.
        long longValue = ((Number) id).longValue();
        SemaphoreSegmentNode segment = (SemaphoreSegmentNode) previous;
        int segmentSize = SemaphoreSupport.SEGMENT_SIZE;
        return new SemaphoreSegmentNode(longValue, segment, 0);
    }

    public SemaphoreSegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
