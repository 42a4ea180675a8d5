/*
 * Continuation frame for StateOperations.process. It holds the cursor, name, buffer, holder, text
 * and scope across suspension. On resume it saves the result, sets the label's sign bit and
 * re-enters process with itself.
 */
package unnamed;

public final class StateFrame extends ContinuationImpl {
    public StateCursor cursor;
    public String name;
    public StateBuffer buffer;
    public StateHolder holder;
    public CharSequence text;
    public Object result;
    public int label = 0;
    public CoroutineScope2 scope;

    public StateFrame(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StateOperations.process(null, this);
    }
}
