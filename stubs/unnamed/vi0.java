/* Stand-in for Kotlin's CoroutineContext.Element under a shortened name. */
package unnamed;

public interface vi0 extends kotlin.coroutines.CoroutineContext.Element {
}
