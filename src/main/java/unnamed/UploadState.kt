/*
 * What the automatic log upload keeps between runs (auto_log_upload.json): the install's random
 * device id, when the log was last checked or uploaded, the change key of the last upload, the
 * issue it went to, and the latest uploads for the batch table.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UploadState(
    val deviceId: String? = null,
    val logDate: Long = 0L,
    val lastLogKey: String? = null,
    val issueNumber: Int? = null,
    val recentEntries: List<AutoLogEntry> = emptyList(),
)

/** One upload in the batch table: app version, time, version code and the "actions | gone | missed | failed" counts. */
@Serializable
data class AutoLogEntry(
    val versionName: String,
    val time: Long,
    val version: Int,
    val stats: String,
)
