/* Stand-in: kotlinx.coroutines' CoroutineScope under its shortened name. */
package unnamed;

public interface gj0 extends CoroutineScope {
}
