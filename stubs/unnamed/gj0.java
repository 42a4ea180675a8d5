/* Stand-in: kotlinx.coroutines' CoroutineScope under its shortened name. */
package unnamed;

public interface gj0 extends CoroutineScope {
    /** The scope's coroutineContext. */
    default kotlin.coroutines.CoroutineContext d() {
        return getCoroutineContext();
    }
}
