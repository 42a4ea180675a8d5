/*
 * Resume frame for Cache.process that keeps the cache it was created for and stores the resumed
 * result.
 */
package unnamed;

public final class ForwardingContinuation extends ContinuationImpl2 {
    public final Cache cache;
    public Object result;
    public int label;

    public ForwardingContinuation(Cache cache, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.cache = cache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then calls process again on that same cache with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.cache.process(null, this);
    }
}
