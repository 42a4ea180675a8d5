/*
 * Probing one of several sources (WebUiBridgeTask's variant 12): ProbeLambda asks the client to
 * probe the source, and the outcome is a SourceProbe naming the source, with the probe's result or
 * null when the probe failed.
 */
package unnamed

import kotlin.coroutines.Continuation

/** What probing a source found. */
interface ProbeResult

/** Probes a source. */
interface ProbeClient {
    suspend fun probe(source: String?): ProbeResult?
}

/** A source and what probing it found (null when the probe failed). */
data class SourceProbe(val source: String?, val result: ProbeResult?)

/** The probe of one source, run under a time limit. */
class ProbeLambda(
    private val client: ProbeClient?,
    private val source: String?,
    completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = client!!.probe(source)
}

/** How a source appears in the log. */
object LogText {
    @JvmStatic
    fun describe(source: String?): String = source ?: "null"
}
