/* Launches a block in a scope and logs, under the caller's location, any failure it ends with. */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

fun CoroutineScope.launchTry(
    context: CoroutineContext,
    location: String,
    block: suspend CoroutineScope.() -> Unit,
): Job =
    launch(context) {
        try {
            block()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            LogSink.error(location, error)
        }
    }
