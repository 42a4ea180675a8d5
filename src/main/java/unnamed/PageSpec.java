/* A user service the app hands to a client: the binder it serves. */
package unnamed;

public final class PageSpec {
    public final Object binder;

    public PageSpec(Object binder) {
        this.binder = binder;
    }

    /** Frames' re-entries into suspend calls whose bodies the first commit doesn't hold (CoroutineUtil.resumed). */
    public Object loadPage(ServiceContinuation frame) {
        return CoroutineUtil.resumed(frame.result);
    }

    public Object runPage(Object value, ContinuationWithResult frame) {
        return CoroutineUtil.resumed(frame.data);
    }
}
