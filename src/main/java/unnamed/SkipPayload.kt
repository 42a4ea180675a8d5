/* The JSON that goes with a tracked skip outcome: which skip, where, the outcome ("none" when unconfirmed), and when it ran and was reported. */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SkipPayload(
    val evidenceId: String,
    val matchLabel: String,
    val pageId: String?,
    val groupName: String,
    val ruleName: String,
    val outcome: String,
    val startedAt: Long,
    val reportedAt: Long,
)
