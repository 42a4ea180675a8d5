/*
 * The runs of diagnostic input that the inspection server starts in a diagnostic session
 * (POST /sessions/{id}/runs, CoroutineTask variant 4): each run is a MatchDebugRunState, its
 * request (MatchDebugRequest: its id and the input payload) and its phase. DiagnosticRuns keeps the
 * runs of the current session by request id and the jobs still running; a run's job feeds its
 * payload into the session (execute) and, when it ends, the run takes its outcome (qr2).
 */
package unnamed

import kotlinx.coroutines.Job

object DiagnosticRuns {
    @JvmField
    val lock = Any()

    /** The session the stored runs belong to. */
    @JvmField
    var sessionId: String? = null

    /** The runs of the session by request id, in the order they were started. */
    @JvmField
    val runs = LinkedHashMap<String, MatchDebugRunState>()

    /** The jobs of the runs still running, by request id. */
    @JvmField
    val jobs = LinkedHashMap<String, Job>()

    fun storeRun(sessionId: String, run: MatchDebugRunState) {
        synchronized(lock) {
            if (this.sessionId == sessionId) {
                runs[run.request.requestId] = run
            }
        }
    }

    /** The runs of the session, or none when the stored runs belong to another session. */
    fun list(sessionId: String): List<MatchDebugRunState> = synchronized(lock) {
        if (this.sessionId == sessionId) ArrayList(runs.values) else emptyList()
    }

    /** A run's work: its payload, line by line, goes into the session as diagnostic input. */
    suspend fun execute(request: MatchDebugRequest, sessionId: String) {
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
class qr2(private val request: MatchDebugRequest, private val sessionId: String) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val phase = when (cause) {
            null -> MatchPhase.Completed
            is java.util.concurrent.CancellationException -> MatchPhase.Cancelled
            else -> MatchPhase.Failed
        }
        synchronized(DiagnosticRuns.lock) {
            DiagnosticRuns.jobs.remove(request.requestId)
            DiagnosticRuns.storeRun(sessionId, MatchDebugRunState(request, phase, error = if (phase == MatchPhase.Failed) cause.toString() else null))
        }
    }
}
