/*
 * The privilege check over wireless debugging. With the Privileged Server's binder alive it
 * reports that; otherwise it finds this device's ADB endpoint by mDNS (AdbMdnsDiscovery),
 * connects and sends the server's launch command with the launch's retries and checks
 * (DispatchLambda kind 6). The started server hands its binder to the app, and check reports the
 * binder the app then has, or null.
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
        AdbConnection(endpoint).use { connection ->
            DispatchLambda(null, endpoint, AdbLaunchContext(context), transcript, serverCommand(context)).invoke(connection)
        }
        return currentInfo()
    }

    private fun currentInfo(): PrivilegeInfo? =
        synchronized(PrivilegeServerMain.LOCK) {
            PrivilegeServerMain.binder?.takeIf { it.isBinderAlive }?.let { PrivilegeInfo(it) }
        }

    companion object {
        /** Starts the Privileged Server from this app's APKs (base first, then the sorted splits) as the shell user. */
        @JvmStatic
        fun serverCommand(context: Context): ServerCommand {
            val info = context.applicationInfo
            val paths = listOf(info.sourceDir) + (info.splitSourceDirs?.sorted() ?: emptyList())
            return ServerCommand(
                "CLASSPATH=" + paths.joinToString(":") + " app_process /system/bin " + PrivilegeServerMain::class.java.name,
            )
        }
    }
}
