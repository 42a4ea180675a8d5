/*
 * Runs one of two jobs, chosen by the private constructor's variant. Variant 0 loads a stored
 * record by kind, startTime and tag, applies a caller transform, then deletes, saves or keeps the
 * record. Variant 1 downloads into a File from ranked routes, with one automatic retry, and
 * publishes progress and outcome through QoState and UpdateNotification. The secondary
 * constructors decide what the shared fields hold: file is the transform in variant 0 and the
 * target File in variant 1, and payload is set only in variant 1. run() dispatches to the chosen
 * job.
 */
package unnamed

import li.gkd.app.App
import java.io.File
import java.util.ArrayList
import java.util.concurrent.CancellationException

class DownloadRetryLoop private constructor(
    private val variant: Int,
    private val startTime: Long,
    private val tag: String,
    private val kind: Int,
    private val file: Any,
    private val payload: ArrayList<*>?,
) {

    /**
     * Sets up the record-update job: the transform goes into the file field and payload stays
     * null.
     */
    constructor(startTime: Long, tag: String, kind: Int, transform: (StoredRecord) -> Any?) :
        this(0, startTime, tag, kind, transform, null)

    /**
     * Sets up the download job; kind is not read on this path and is fixed at 0.
     */
    constructor(list: ArrayList<*>, file: File, tag: String, startTime: Long) :
        this(1, startTime, tag, 0, file, list)

    suspend fun run(): Any? = when (variant) {
        0 -> updateRecord()
        else -> download()
    }

    // Applies the transform to the stored record, then deletes, saves or keeps it.
    @Suppress("UNCHECKED_CAST")
    private suspend fun updateRecord(): StoredRecord {
        val dao = AppCore.instance.database().recordDao()
        val found = Transactions.perform(FindRecordTask(kind, startTime, null, tag), dao.db, true, false) as StoredRecord?
        val transform = file as (StoredRecord) -> Any?
        val updated = transform(found ?: StoredRecord(startTime, tag, kind)) as StoredRecord
        // The transform may change content but not the key; if the key changes,
        // IllegalArgumentException is thrown before anything is written.
        require(updated.id == startTime && updated.name == tag && updated.kind == kind)
        // Null data with empty text counts as empty: the old record is removed if one existed, and
        // an empty new record is never saved.
        if (updated.data == null && updated.text.length == 0) {
            if (found != null) {
                Transactions.perform(RecordWriteTask(dao, arrayOf(found), null, 0), dao.db, false, true)
            }
        } else if (updated != found) {
            Transactions.perform(RecordWriteTask(dao, arrayOf(updated), null, 2), dao.db, false, true)
        }
        return updated
    }

    private suspend fun download() {
        try {
            var retryCount = 0
            // Holds the most recent failure so it can be rethrown after both rounds fail.
            var error: Throwable? = null
            var finished = false
            // Two rounds; only a failure in the first round is retried after a pause.
            while (retryCount < 2) {
                try {
                    val queue: ArrayList<*> = payload as ArrayList<*>
                    // Orders the candidate routes using the current route scores; the number of
                    // routes is published before downloading starts.
                    val sources = AppCore.rankRoutes(queue, QoState.routeScores.value, DownloadHooks(0))
                    QoState.sourceCount = sources.size
                    val client = HttpClients.shared.value
                    val context = RequestContext()
                    context.client = client
                    RouteDownloader.downloadRoutes(
                        context, sources, file as File, "webui:" + tag + ":" + startTime, tag, startTime,
                        DownloadHooks(1), SemanticsMergePolicy(19), DownloadStrategy.STANDARD, DownloadHooks(4),
                        SemanticsMergePolicy(20), DownloadHooks(2), true
                    )
                    finished = true
                    break
                } catch (e: CancellationException) {
                    // Cancellation skips the retry logic and reaches the outer handler, which
                    // reports it as a cancel rather than a failure.
                    throw e
                } catch (e: Throwable) {
                    error = e
                    // Leaves the loop at once and goes to the outer generic failure handler.
                    if (e is NonRetryableException) throw e
                    // Only the first round reports and pauses. A failure in the second round just
                    // records the error, and the loop ends because retryCount reaches 2.
                    if (retryCount == 0) {
                        // Wraps non-Exception throwables, because the report takes an Exception.
                        val ex: Exception = e as? Exception ?: IllegalStateException(
                            e.message ?: "download round 1 failed", e
                        )
                        ErrorLog.report(
                            "Update download round 1 failed (auto retry in 6s)",
                            ex,
                            "li.gkd.app.ui.webui.UpdateDownload.start(WebUiBridge.kt:1808)"
                        )
                        QoState.state = "connecting"
                        QoState.message = "下载中断，6 秒后自动重试（断点已保留，无需手动点）…"
                        // Waits 6000 ms, then clears message and detail before the second round.
                        Timing.sleep(6000L)
                        QoState.message = ""
                        QoState.detail = ""
                    }
                }
                retryCount++
            }
            // If both rounds fail, the second round's error is rethrown here, and the generic
            // handler below catches it.
            if (!finished) throw error ?: IllegalStateException("download failed")
            QoState.state = "done"
            // Uses a positive expectedSize, otherwise the file's length on disk; for example,
            // expectedSize 0 gives file.length().
            QoState.size = QoState.expectedSize.takeIf { it > 0L } ?: (file as File).length()
            UpdateNotification.showReady(file as File)
        } catch (e: CancellationException) {
            // Cancel path: removes the notification, resets its text, percent and timing fields,
            // and marks the state failed. The detail message depends on whether cancelReason is
            // "user"; any other reason gets the timeout message.
            val app: App = AppHolder.get()
            NotificationHelper(app).manager.cancel(null, UpdateNotification.notificationId.toInt())
            UpdateNotification.text = ""
            UpdateNotification.percent = -1
            UpdateNotification.lastPostAt = 0L
            QoState.state = "failed"
            QoState.detail = if (QoState.cancelReason == "user")
                "已取消下载（断点已保留，再点「重新下载」从断点继续）"
            else
                "连接下载源超时（所有通道均无响应，已保留断点）——请检查网络后重试；反复出现可到 GitHub Releases 页手动下载"
            // Only a watchdog cancel is logged as an error; a user cancel is not.
            if (QoState.cancelReason == "watchdog") {
                ErrorLog.report(
                    "Update download watchdog: connecting stalled >30s, cancelled",
                    IllegalStateException("connecting watchdog trip"),
                    "li.gkd.app.ui.webui.UpdateDownload.start(WebUiBridge.kt:1841)"
                )
            }
        } catch (e: Throwable) {
            // Any other failure gets the same notification reset, with detail text from
            // ErrorFormat.describe.
            val app: App = AppHolder.get()
            NotificationHelper(app).manager.cancel(null, UpdateNotification.notificationId.toInt())
            UpdateNotification.text = ""
            UpdateNotification.percent = -1
            UpdateNotification.lastPostAt = 0L
            QoState.state = "failed"
            QoState.detail = ErrorFormat.describe(e)
            val ex: Exception = e as? Exception ?: IllegalStateException(e.message ?: "download failed", e)
            ErrorLog.report(
                "Update download failed",
                ex,
                "li.gkd.app.ui.webui.UpdateDownload.start(WebUiBridge.kt:1851)"
            )
        }
    }
}
