/* Stand-in: Kotlin's ContinuationImpl under a second name the first commit uses. */
package unnamed;

public abstract class ContinuationImpl2 extends ContinuationImpl {
    public ContinuationImpl2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
