/* Stand-in: kotlinx.coroutines' CoroutineScope under the name the first commit's files give it. */
package unnamed;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
