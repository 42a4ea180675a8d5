/*
 * Stand-in: Kotlin's SuspendLambda under its shortened name; k is its create(completion, receiver),
 * b its create(completion), p its invokeSuspend and n its context.
 */
package unnamed;

public abstract class ub5 extends SuspendLambdaBase implements Continuation2 {
    public ub5(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    public Continuation2 k(Continuation2 completion, Object receiver) {
        throw new UnsupportedOperationException("k(completion, receiver) is not implemented by " + getClass().getName());
    }

    /** create(completion) of a lambda with no receiver. */
    public Continuation2 b(Continuation2 completion) {
        throw new UnsupportedOperationException("b(completion) is not implemented by " + getClass().getName());
    }

    /** The frame's coroutine context, as the Kotlin frames read it (n). */
    public kotlin.coroutines.CoroutineContext getN() {
        return getContext();
    }
}
