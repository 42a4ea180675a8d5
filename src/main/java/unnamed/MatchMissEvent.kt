/*
 * The extra data of a match_miss entry of the event log: the app, when the window started, how
 * many rounds missed, the count of each miss reason, the groups involved, a sample trigger key and
 * its text, and for a throttled summary how many windows it sums up.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MatchMissEvent(
    val appId: String?,
    val startMs: Long,
    val totalCount: Int,
    val reasonCounts: Map<String, Int>,
    val groups: List<String>,
    val triggerKey: String?,
    val sampleText: String?,
    val rounds: Int?,
)
