/*
 * Stand-in for the base of kotlinx.coroutines' SupervisorCoroutine: a scope coroutine
 * (AbstractContinuation) over its caller's frame, whose handleError (childCancelled) tells whether
 * a child's failure is handled by it.
 */
package unnamed;

public abstract class ErrorHandlerBase extends AbstractContinuation {
    public ErrorHandlerBase(CoroutineFrame frame) {
        super(frame, frame.getContext());
    }

    public abstract boolean handleError(Throwable cause);
}
