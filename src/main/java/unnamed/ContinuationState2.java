/*
 * Continuation frame that stores a suspend operation's resume result and calls that operation
 * again with itself as the continuation.
 */
package unnamed;

import java.io.Serializable;

public final class ContinuationState2 extends ContinuationImpl2 {
    public int label;
    public Object result;
    public Serializable serializedValue;
    public SuspendConsumer stateTarget;

    public final SuspendOperation suspendFunction;

    public ContinuationState2(SuspendOperation function, Continuation2 completion) {
        super(completion);
        this.suspendFunction = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
		// Sets the sign bit of label before calling run again. run receives null as its first
		// argument and this frame, which carries label and result.
		label |= Integer.MIN_VALUE;
        return suspendFunction.run(null, this);
    }
}
