/*
 * What the accessibility service's background work (ServiceWorkCoroutine) flushes, reports and
 * writes: the runtime records (pending match-miss windows and skip reports), the app's event
 * reports and data directory (AppRuntime), the crash files the app keeps (CrashFileStore) and the
 * host that shows them, and the matching-diagnostic snapshots asked for.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/** The records the service keeps in memory: flush settles every match-miss window and reports every pending skip. */
object RuntimeRecords {
    @JvmStatic
    fun flush() {
        RuleMissTracker.INSTANCE.flushAll()
        SkipReporter.INSTANCE.flushExpired(System.currentTimeMillis(), true)
    }
}

/** The app as its background work sees it: the data directory, and the events it reports to the event log. */
class AppRuntime private constructor() {
    val dataDir: File
        get() = AppHolder.get().filesDir

    fun reportEvent(kind: EventKind) {
        EventLog.record("app_event", "${kind.name} (${kind.category.name})")
    }

    companion object {
        private val instance = AppRuntime()

        @JvmStatic
        fun get(): AppRuntime = instance
    }
}

/** The crash files the app keeps: sync makes sure the directories exist, list gives a directory's files, oldest first. */
object CrashFileStore {
    fun sync() {
        File(AppRuntime.get().dataDir, "crash/temp").mkdirs()
    }

    fun list(dir: File): List<File> = dir.listFiles()?.filter { it.isFile }?.sortedBy { it.lastModified() } ?: emptyList()
}

/** Where the crash files found are shown. */
interface CrashReportHost {
    fun showCrashFiles(files: List<File>)
}

/** A background service's scope, whose work is waited for before the records are flushed. */
interface BackgroundTask {
    val taskScope: CoroutineScope
}

/**
 * The matching-diagnostic snapshots: each request (requests) writes the trace of the latest reads
 * and queries (A11yState's trace logger) to match-diagnostics/latest.txt in the data directory.
 */
object MatchDiagnosticFiles {
    @JvmField
    val requests = Channel<Unit>(Channel.CONFLATED)

    fun writeSnapshot() {
        val dir = File(AppRuntime.get().dataDir, "match-diagnostics")
        dir.mkdirs()
        val logger = A11yState.current().traceLogger
        val lines = synchronized(logger) { logger.entries.toList() }
        File(dir, "latest.txt").writeText(lines.joinToString("\n"))
    }
}
