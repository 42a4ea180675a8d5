/*
 * The recording side of the inspection server's matching diagnostics: whether recording is on,
 * the current diagnostic session (MatchDiagnosticState), and the events recorded while it is on
 * (each with the work it belongs to, its phase, name, kind, time range and input). The service
 * (DiagnosticService) holds one, with the scope its session's work runs in and where errors of that
 * work are reported.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.Serializable

/** The phases of a diagnostic work. */
@Serializable
enum class WorkPhase { Query, Completed, Cancelled, Failed }

@Serializable
class DiagnosticEvent(
    val workId: Long?,
    val phase: WorkPhase,
    val name: String,
    val kind: String?,
    val rangeStart: Long?,
    val rangeEnd: Long?,
    val input: String?,
)

class DiagnosticRecorder {
    @Volatile
    @JvmField
    var enabled: Boolean = false

    @JvmField
    val session = MutableStateFlow<MatchDiagnosticState?>(null)

    @JvmField
    val events = CopyOnWriteArrayList<DiagnosticEvent>()

    fun record(
        workId: Long?,
        phase: WorkPhase,
        name: String,
        kind: Any? = null,
        rangeStart: Long? = null,
        rangeEnd: Long? = null,
        input: String? = null,
    ) {
        if (enabled) events.add(DiagnosticEvent(workId, phase, name, kind?.toString(), rangeStart, rangeEnd, input))
    }
}

/** Where the failures of diagnostic work are reported: the app's log. */
class DiagnosticErrorSink {
    fun report(error: Throwable) {
        LogSink.e("Diagnostic work failed", error)
    }
}

/** The scope the service's work runs in; m is its context. */
class DiagnosticScope(override val coroutineContext: CoroutineContext) : CoroutineScope {
    @JvmField
    val m: CoroutineContext = coroutineContext
}

/** Gives the app's one diagnostic service. */
object DiagnosticServiceLocator {
    private val instance = DiagnosticService()

    @JvmStatic
    fun service(): DiagnosticService = instance

    /** A scope for a service's work, with its own job. */
    @JvmStatic
    fun newScope(): DiagnosticScope = DiagnosticScope(SupervisorJob() + Dispatchers.Default)
}

/**
 * A diagnostic work (a query the engine runs while a session records): its id and kind, the time
 * it was prepared and the phases it went through with their messages.
 */
class CallableInfo(@JvmField val id: Long, @JvmField val kind: Any?) {
    @JvmField
    var preparedAt: Long = 0L

    @JvmField
    val states = CopyOnWriteArrayList<Pair<WorkPhase, String>>()

    fun prepare(continuation: Any?): Any? {
        preparedAt = System.currentTimeMillis()
        return Unit
    }

    fun updateState(phase: WorkPhase, message: String) {
        states.add(phase to message)
    }
}
