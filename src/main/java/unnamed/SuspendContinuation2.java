/*
 * Continuation frame for ActionExecutor.execute. Its fields keep that method's locals across
 * suspension, and p() resumes the method with the value it is handed.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl {
    public int stateLabel;
    public GestureDispatcher dispatcher;
    public TraceLogger logger;
    public String tag;
    public String label;
    public GkdA11yService state;
    public Object extra;
    public String name;
    public boolean enabled;
    public float scaleX;
    public float scaleY;
    public Object result;
    public final ActionExecutor executor;

    public SuspendContinuation2(ActionExecutor actionExecutor, ContinuationImpl completion) {
        super(completion);
        this.executor = actionExecutor;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Setting the sign bit of stateLabel marks this frame as resumed before it is passed back
        // into execute. result then holds the value it resumed with.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.executor.execute(null, null, false, this);
    }
}
