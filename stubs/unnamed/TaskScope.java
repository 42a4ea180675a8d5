/* Stand-in: a coroutine scope under another name the first commit uses. */
package unnamed;

public interface TaskScope extends CoroutineScope, Scope {
    /** The scope's coroutineContext. */
    default kotlin.coroutines.CoroutineContext coroutineContext() {
        return getCoroutineContext();
    }
}
