/* Stand-in for Kotlin's CoroutineContext under the name the first commit gives it. */
package unnamed;

public interface ExecutionContext extends kotlin.coroutines.CoroutineContext {
}
