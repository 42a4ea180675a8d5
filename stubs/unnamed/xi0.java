/* Stand-in for Kotlin's CoroutineContext under a shortened name. */
package unnamed;

public interface xi0 extends kotlin.coroutines.CoroutineContext {
}
