/* Stand-in for Kotlin's ContinuationImpl (a suspend function's frame) under the shortened name fi0. */
package unnamed;

public abstract class fi0 extends ContinuationImpl {
    public fi0(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
