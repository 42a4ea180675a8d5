/* Stand-in: Kotlin's ContinuationImpl under its shortened name, the base of a suspend function's frame. */
package unnamed;

public abstract class fi0 extends ContinuationImpl {
    public fi0(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
