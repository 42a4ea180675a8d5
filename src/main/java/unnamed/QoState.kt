/*
 * The state of the app's update download, as the web UI shows it: phase ("connecting",
 * "downloading", "verifying", "done", "failed"), message and detail lines, the latest progress, the
 * sources in use, the size expected and the size got, the sha256 the release names, why it was
 * cancelled ("user", "watchdog"), and the scores of the routes downloads have taken.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object QoState {
    @Volatile var state: String = ""
    @Volatile var message: String = ""
    @Volatile var detail: String = ""
    @Volatile var progress: DownloadProgress? = null
    @Volatile var sourceCount: Int = 0
    @Volatile var expectedSize: Long = 0L
    @Volatile var size: Long = 0L
    @Volatile var expectedSha256: String? = null
    @Volatile var cancelReason: String? = null

    @JvmField
    val routeScores = MutableStateFlow<Map<String, RouteScore>>(emptyMap())
}
