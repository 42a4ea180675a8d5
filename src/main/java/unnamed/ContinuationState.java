/*
 * Resume frame for SuspendRunner.run that stores the resumed result and re-enters run with itself
 * as continuation.
 */
package unnamed;

public final class ContinuationState extends ContinuationImpl2 {
    public Object result;
    public int label;

    public ContinuationState(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before run is entered again.
        this.label |= Integer.MIN_VALUE;
        return SuspendRunner.run(null, this);
    }
}
