/*
 * Continuation frame that stores the resumed result, sets the top bit of label, and re-enters its
 * StateMachine's run with a null first argument. label carries the resume point, and the top bit
 * flags that this call is a resumption.
 */
package unnamed;

public final class DelegatingContinuation2 extends ContinuationImpl2 {
    public SavedValue saved;
    public Object result;
    public int label;
    public final StateMachine stateMachine;

    public DelegatingContinuation2(StateMachine stateMachine, ContinuationImpl2 continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.run(null, this);
    }
}
