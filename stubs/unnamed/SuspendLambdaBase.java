/*
 * Stand-in for Kotlin's SuspendLambda: a suspend lambda is a frame that create copies for a new
 * completion (and receiver) and that invoke then runs. create comes in the forms the first
 * commit's lambdas override, by the continuation type they name; each form hands on to the one for
 * the wider type (the widest, Kotlin's own, is in ResumeWithBase), so a lambda overrides one.
 */
package unnamed;

public abstract class SuspendLambdaBase extends ContinuationImpl2 {
    public final int arity;

    public SuspendLambdaBase(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public Continuation<?> create(Continuation<?> completion, Object value) {
        return (Continuation<?>) create((kotlin.coroutines.Continuation<?>) completion, value);
    }

    public Continuation<?> create(Continuation<?> completion) {
        return (Continuation<?>) create((kotlin.coroutines.Continuation<?>) completion);
    }

    public Continuation2 create(Continuation2 completion, Object value) {
        return (Continuation2) create((Continuation<?>) completion, value);
    }

    public Continuation2 create(Continuation2 completion) {
        return (Continuation2) create((Continuation<?>) completion);
    }
}
