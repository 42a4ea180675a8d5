/*
 * Stand-in for Kotlin's SuspendLambda: a suspend lambda is a frame that create copies for a new
 * completion (and receiver) and that invoke then runs.
 */
package unnamed;

public abstract class SuspendLambdaBase extends ContinuationImpl2 {
    public final int arity;

    public SuspendLambdaBase(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(completion, value) is not implemented by " + getClass().getName());
    }

    public Continuation create(Continuation completion) {
        throw new UnsupportedOperationException("create(completion) is not implemented by " + getClass().getName());
    }

    public Continuation2 create(Continuation2 completion, Object value) {
        return (Continuation2) create((Continuation) completion, value);
    }

    public Continuation2 create(Continuation2 completion) {
        return (Continuation2) create((Continuation) completion);
    }
}
