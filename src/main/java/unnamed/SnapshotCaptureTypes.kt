/*
 * What a snapshot capture is told and what it tells back: its options (where a screenshot comes
 * from, the auto-export setting), the screenshot's outcome, and the error of a capture that finds
 * no nodes.
 */
package unnamed

import android.graphics.Bitmap

/** The options of one capture: the screenshot's source (none: no screenshot) and the auto-export setting it reports. */
data class SnapshotOptions(val screenshot: ScreenshotSource?, val autoExport: AutoExport)

/** Takes a screenshot of the screen being captured; null when none can be had. */
fun interface ScreenshotSource {
    suspend fun take(): Bitmap?
}

/** What became of a capture's screenshot. */
enum class ScreenshotStatus {
    /** Taken and saved beside the snapshot. */
    Saved,
    /** Not asked for. */
    Skipped,
    /** No source, or the source gave none. */
    Unavailable,
    /** The source or the writing failed. */
    Failed,
}

/** The auto-export setting a capture ran under: whether a saved snapshot is exported at once. */
data class AutoExport(val enabled: Boolean)

/** The errors of the service's own work that it reports to the user. */
enum class ActionLogError(val text: String) {
    SnapshotNodesUnavailable("No nodes to capture: the active window has no root node"),
}

class ActionLogException(val error: ActionLogError, cause: Throwable?) : Exception(error.text, cause) {
    /** The form with Kotlin's default-argument mask that the first commit calls. */
    constructor(error: ActionLogError, cause: Throwable?, mask: Int) : this(error, cause)
}
