/*
 * The runs of diagnostic input that the inspection server starts in a diagnostic session
 * (POST /sessions/{id}/runs, CoroutineTask variant 4): each run is a request (its id and the input
 * payload) and its state. DiagnosticRuns keeps the runs of the current session by request id and
 * the jobs still running; a run's job feeds its payload into the session (execute) and, when it
 * ends, the run takes its outcome (RunCompletion).
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.serialization.Serializable

@Serializable
data class DiagnosticRequest(val requestId: String, val payload: String)

enum class RunState { Running, Completed, Failed, Cancelled }

@Serializable
data class DiagnosticRun(val request: DiagnosticRequest, val state: RunState, val error: String? = null)

object DiagnosticRuns {
    @JvmField
    val lock = Any()

    /** The session the stored runs belong to. */
    @JvmField
    var sessionId: String? = null

    /** The runs of the session by request id, in the order they were started. */
    @JvmField
    val runs = LinkedHashMap<String, DiagnosticRun>()

    /** The jobs of the runs still running, by request id. */
    @JvmField
    val jobs = LinkedHashMap<String, Job>()

    fun storeRun(sessionId: String, run: DiagnosticRun) {
        synchronized(lock) {
            if (this.sessionId == sessionId) {
                runs[run.request.requestId] = run
            }
        }
    }

    /** The runs of the session, or none when the stored runs belong to another session. */
    fun list(sessionId: String): List<DiagnosticRun> = synchronized(lock) {
        if (this.sessionId == sessionId) ArrayList(runs.values) else emptyList()
    }

    /** A run's work: its payload, line by line, goes into the session as diagnostic input. */
    suspend fun execute(request: DiagnosticRequest, sessionId: String) {
        val recorder = DiagnosticServiceLocator.service().recorder
        val session = recorder.session.value
        if (session == null || session.id != sessionId || !session.active) {
            throw IllegalStateException("Diagnostic session is unavailable")
        }
        for (line in request.payload.lineSequence()) {
            kotlinx.coroutines.yield()
            if (line.isNotBlank()) {
                recorder.record(null, WorkPhase.Query, "input_received", kind = request.requestId, input = line)
            }
        }
    }
}

/** Called when a run's job ends: the run takes its outcome and its job is dropped. */
class qr2(private val request: DiagnosticRequest, private val sessionId: String) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val state = when (cause) {
            null -> RunState.Completed
            is java.util.concurrent.CancellationException -> RunState.Cancelled
            else -> RunState.Failed
        }
        synchronized(DiagnosticRuns.lock) {
            DiagnosticRuns.jobs.remove(request.requestId)
            DiagnosticRuns.storeRun(sessionId, DiagnosticRun(request, state, if (state == RunState.Failed) cause.toString() else null))
        }
    }
}
