/* Stand-in: kotlinx.coroutines' CoroutineScope under the name the first commit's files give it. */
package unnamed;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
    /** The scope's coroutineContext, as some frames read it. */
    default kotlin.coroutines.CoroutineContext scopeContext() {
        return getCoroutineContext();
    }
}
