/*
 * Runs one of several background jobs chosen by id, casting owner to the type that job needs.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

internal suspend fun ServiceWorkCoroutine(
    id: Int,
    owner: Any?,
) {
    when (id) {
        // Waits for every coroutine in the service scope to finish, then flushes runtime records.
        // Cancellation is rethrown so the caller still cancels, while any other failure is only
        // logged.
        0 -> {
            try {
                (owner as GkdA11yService).serviceScope.coroutineContext[Job]?.join()
                RuntimeRecords.flush()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LogSink.log(
                    arrayOf("Runtime record flush failed", e),
                    "li.gkd.app.service.A11yService(A11yService.kt:209)",
                    "A11yService.kt",
                )
            }
        }

        // Records a crash event and syncs the crash store. It then lists the files under
        // crash/temp in the data directory and passes them to the host on the main thread.
        1 -> {
            AppRuntime.get().reportEvent(EventKind.Crash)
            CrashFileStore.sync()
            val files = CrashFileStore.list(AppRuntime.get().dataDir.resolve("crash/temp"))
            val host = owner as CrashReportHost
            // Main.immediate skips redispatching when the code is already on the main thread.
            withContext(Dispatchers.Main.immediate) {
                host.showCrashFiles(files)
            }
        }

        // Uses the same join-then-flush order as case 0, but here any failure propagates to the
        // caller.
        2 -> {
            (owner as BackgroundTask).taskScope.coroutineContext[Job]?.join()
            RuntimeRecords.flush()
        }

        3 -> {
            // Each request triggers its own snapshot write on the IO dispatcher. A failed write is
            // logged and the loop continues, while cancellation stops the loop.
            for (request in MatchDiagnosticFiles.requests) {
                try {
                    withContext(Dispatchers.IO) {
                        MatchDiagnosticFiles.writeSnapshot()
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    LogSink.log(
                        arrayOf("Saving matching diagnostic failed", e),
                        "li.gkd.app.matching.diagnostics.MatchDiagnosticFiles.writer(MatchDiagnosticFiles.kt:112)",
                        "MatchDiagnosticFiles.kt",
                    )
                }
            }
        }

        else -> {
            val node = owner as ac5
            with(node.C) {
                node.invoke()
            }
        }
    }
}
