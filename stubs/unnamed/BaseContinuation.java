/* Stand-in for Kotlin's BaseContinuationImpl: a frame (ContinuationImpl) whose resumeWith runs invokeSuspend. */
package unnamed;

public abstract class BaseContinuation extends ContinuationImpl {
    public BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
