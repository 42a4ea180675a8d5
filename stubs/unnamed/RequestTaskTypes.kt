/*
 * Stand-ins for the pieces of ktor's client runtime that ResumableRequestTask's kinds 0 and 1 are
 * handed: a stream source collected into a writer scope (WriterScope) and then released, and the runner of
 * a named request with the client's current configuration. Only the members those kinds call;
 * nothing in the first commit makes them.
 */
package unnamed

import io.ktor.utils.io.WriterScope
import kotlin.coroutines.Continuation

/** What a stream source is collected with. */
interface StreamRequest

/** A stream that is collected into a writer scope once and then released. */
interface StreamSource {
    fun collectInto(scope: WriterScope, request: StreamRequest, flag: Boolean, continuation: Continuation<Any?>): Any?

    fun release()
}

/** A client whose configuration a request runs with. */
interface ClientState {
    fun currentConfig(): Any?
}

/** Whether a request is enabled. */
interface RequestOptions {
    val enabled: Boolean
}

/** Runs a named request with a configuration. */
abstract class RequestRunner {
    abstract fun run(name: String, config: Any?, flag: Boolean, enabled: Boolean, continuation: Continuation<Any?>): Any?

    companion object {
        /** The runner the client installs. */
        lateinit var INSTANCE: RequestRunner
    }
}
