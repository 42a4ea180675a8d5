/*
 * The privilege check over wireless debugging. With the Privileged Server's binder alive it
 * reports that; otherwise it finds this device's ADB endpoint by mDNS (AdbMdnsDiscovery),
 * connects and sends the server's launch command with the launch's retries and checks
 * (DispatchLambda kind 6). When the daemon does not know this app's key, the user pairs the app
 * through the pairing notification (AdbPairing) and the launch runs again. The started server
 * hands its binder to the app, and check reports the binder the app then has, or null.
 */
package unnamed

import android.content.Context
import android.net.nsd.NsdManager
import kotlinx.coroutines.runBlocking
import priv.kit.core.internal.server.PrivilegeServerMain

class AdbPrivilegeChecker : PrivilegedServerCheck {
    override fun check(): PrivilegeInfo? {
        currentInfo()?.let { return it }
        val context = PrivilegeRuntime.context ?: return null
        val nsdManager = context.getSystemService(NsdManager::class.java) ?: return null
        val endpoint = runBlocking { AdbMdnsDiscovery(nsdManager).awaitAdbService(5000) }
        val transcript = LaunchTranscript()
        try {
            launch(context, endpoint, transcript)
        } catch (error: Exception) {
            if (!AdbErrors.isNonRetryable(error)) {
                throw error
            }
            val code = runBlocking { AdbPairing.awaitCode(context) } ?: return null
            AdbPairing.pair(context, endpoint, code, transcript)
            launch(context, endpoint, transcript)
        }
        return currentInfo()
    }

    private fun launch(context: Context, endpoint: AdbEndpoint, transcript: LaunchTranscript) {
        AdbConnection(endpoint).use { connection ->
            DispatchLambda(null, endpoint, AdbLaunchContext(context), transcript, serverCommand()).invoke(connection)
        }
    }

    private fun currentInfo(): PrivilegeInfo? =
        synchronized(PrivilegeServerMain.LOCK) {
            PrivilegeServerMain.binder?.takeIf { it.isBinderAlive }?.let { PrivilegeInfo(it) }
        }

    companion object {
        /** Starts the Privileged Server from this app's APKs as the shell user. */
        @JvmStatic
        fun serverCommand(): ServerCommand =
            ServerCommand(
                PrivilegeHelper.buildLaunchEnvironment(
                    8,
                    "CLASSPATH=" + PrivilegeHelper.getApplicationSourcePaths() + " app_process /system/bin " + PrivilegeServerMain::class.java.name,
                    null,
                    emptyList<Any>(),
                ),
            )
    }
}
