/*
 * What running one action on a node gave: the action that ran (a), whether the system reported it
 * done (b) and, when known, how long it took in milliseconds (f). The first commit reads the
 * fields under these names.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActionResult(
    @JvmField @SerialName("action") val a: String,
    @JvmField @SerialName("result") val b: Boolean,
    @JvmField @SerialName("durationMs") val f: Long? = null,
)

/** ActionResult's serializer under the name the first commit's serializers give it. */
object ActionResultSerializer : kotlinx.serialization.KSerializer<ActionResult> by ActionResult.serializer()
