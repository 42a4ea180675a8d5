/*
 * The shells the app can run privileged requests through (CoroutineTask variant 5): a provider by
 * name (the Shizuku service is "shizuku"), the set of them and the host that holds the set with
 * the app's context; the status of the shell service (whether it is there and whether the app may
 * use it); and a request, run with the provider and context within a time limit (t7, kind 14).
 * The Shizuku service lives on the device: a provider's status is what its service last reported.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A request to a shell: the command line. */
class ShellRequest(@JvmField val command: String)

/** Whether the shell service is there and whether the app may use it. */
class ShellStatus(@JvmField val available: Boolean, @JvmField val granted: Boolean)

/** A shell the app can run requests through; execute gives the request's output. */
abstract class ShellProvider(@JvmField val name: String) {
    /** What this provider's shell service last reported. */
    @Volatile
    @JvmField
    var status = ShellStatus(false, false)

    abstract fun execute(request: ShellRequest, context: Context): Any?

    /** The status, or the suspended marker when it is to come through the continuation. */
    open fun queryStatus(continuation: kotlin.coroutines.Continuation<*>): Any? = status
}

class ShellProviderSet(@JvmField val providers: List<ShellProvider>)

/** The app's context with its shell providers. */
class ShellHost(@JvmField val context: Any?, @JvmField val providerSet: Any?)

/** Suspend lambdas merged by kind: kind 14 runs a shell request through its provider on the IO dispatcher. */
class t7(
    @JvmField val request: ShellRequest,
    @JvmField val provider: ShellProvider,
    @JvmField val appContext: Context,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    override fun invoke(receiver: Any?, continuation: Any?): Any? = when (kind.toInt()) {
        14 -> callSuspend(continuation) { withContext(Dispatchers.IO) { provider.execute(request, appContext) } }
        else -> throw IllegalStateException("No lambda of kind $kind")
    }
}
