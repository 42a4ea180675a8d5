/* Stand-in: ktor's WriterScope under its shortened name, the coroutine scope a stream is written into. */
package unnamed;

public interface k13 extends kotlinx.coroutines.CoroutineScope {
}
