/*
 * Continuation frame for PageSpec.loadPage. It stores the resumed result, sets the sign bit of
 * label to mark a resume, and re-enters loadPage with itself.
 */
package unnamed;

public final class ServiceContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final PageSpec service;

    public ServiceContinuation(PageSpec taskManager, Continuation2 continuation) {
        super(continuation);
        this.service = taskManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.loadPage(this);
    }
}
