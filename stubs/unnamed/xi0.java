/* Stand-in for Kotlin's CoroutineContext under a shortened name. */
package unnamed;

public interface xi0 extends kotlin.coroutines.CoroutineContext {
    /** context + other. */
    default kotlin.coroutines.CoroutineContext x(kotlin.coroutines.CoroutineContext other) {
        return plus(other);
    }
}
