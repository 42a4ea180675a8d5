/*
 * The bodies of the inspection server's subscription routes (MultiStepSuspendTask kinds 1 to 3) and
 * their answers: update subscription id from its URL (ItemIdRequest, answered with UpdateResponse),
 * set the switch of group groupKey of subscription id (ToggleRequest: an option with enabled
 * true, false or null; no option follows the subscription), and turn subscription id on or off
 * (EnableRequest). Responses.ok is the plain answer {"ok":true}.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

@Serializable
data class ItemIdRequest(val id: Long)

@Serializable
data class UpdateResponse(val id: Long, val updated: Boolean, val version: Int?)

@Serializable
data class ToggleOption(val enabled: Boolean? = null)

@Serializable
data class ToggleRequest(val id: Long, val groupKey: Int, val option: ToggleOption? = null)

@Serializable
data class EnableRequest(val id: Long, val enable: Boolean)

/** What a group's switch is set to: on, off, the group's own default, or whatever the subscription says. */
enum class EnableStatus { Enabled, Disabled, GroupDefault, FollowSubscription }

object Responses {
    val ok: JsonObject = buildJsonObject { put("ok", true) }
}

/** Refuses a route's subscription id when no loaded subscription has it (OperationException, as SubsManager refuses). */
object IdGuard {
    fun verify(id: Long) {
        val snapshot = SubscriptionRepository.snapshot()
            ?: throw OperationException(ParseFailure(LookupError.SubscriptionNotLoadedId, listOf(id.toString())))
        snapshot.findById(id)
            ?: throw OperationException(ParseFailure(LookupError.SubscriptionMissingId, listOf(id.toString())))
    }
}
