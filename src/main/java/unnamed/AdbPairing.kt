/*
 * The owner of the ADB pairing notification (PrivilegeAdbPairingService): when the device's ADB
 * daemon does not know this app's key, the launch asks the user through the notification for the
 * pairing code that the device's wireless-debugging settings show, pairs with the code the user
 * enters there, and closes the notification.
 */
package unnamed

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import priv.kit.ui.PrivilegeAdbPairingService

object AdbPairing {
    const val OWNER_ID = "privilege-launch"

    /** Shows the pairing notification and gives the code the user entered, or null when the user stopped it or it failed. */
    suspend fun awaitCode(context: Context): String? =
        coroutineScope {
            // Listens before the notification starts, so no event of this owner is missed.
            val event = async(start = CoroutineStart.UNDISPATCHED) {
                PrivilegeAdbPairingService.eventBus.first { ownerOf(it) == OWNER_ID }
            }
            context.startForegroundService(
                intent(context, "START_ADB_PAIRING_NOTIFICATION")
                    .putExtra("notification_owner_id", OWNER_ID)
                    .putExtra("notification_channel_id", "privilege_pairing")
                    .putExtra("notification_id", 0x5041),
            )
            (event.await() as? CodeSubmitted)?.code
        }

    /** Pairs with the ADB daemon at endpoint by the user's code; the notification closes either way. */
    fun pair(context: Context, endpoint: AdbEndpoint, code: String, transcript: LaunchTranscript) {
        try {
            AdbConnection(endpoint).pair(transcript, code)
        } finally {
            context.startService(intent(context, "STOP_ADB_PAIRING_NOTIFICATION"))
        }
    }

    private fun intent(context: Context, action: String) =
        Intent(context, PrivilegeAdbPairingService::class.java).setAction("priv.kit.ui.action.$action")

    private fun ownerOf(event: Any?): String? =
        when (event) {
            is CodeSubmitted -> event.ownerId
            is StopRequested -> event.ownerId
            is OwnerRemoved -> event.ownerId
            is ErrorReported -> event.ownerId
            else -> null
        }
}
