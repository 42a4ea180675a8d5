/*
 * Holds the saved locals of a suspended StateMachine.execute call and resumes it with the stored
 * result.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationImpl2 {
    public String firstText;
    public AccessibilityStateTask task;
    public String secondText;
    public MatchSource source;
    public String thirdText;
    public Object result;
    public int label;

    public ResumableContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters execute with this continuation, which carries
        // the saved fields.
        this.label |= Integer.MIN_VALUE;
        return StateMachine.execute(null, null, null, null, null, this);
    }
}
