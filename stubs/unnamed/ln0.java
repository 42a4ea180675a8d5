/* Stand-in: kotlinx.coroutines' CoroutineDispatcher under its shortened name. */
package unnamed;

public abstract class ln0 extends Dispatcher {
}
