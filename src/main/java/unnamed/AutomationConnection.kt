/*
 * The automation mode of the privileged helper (li.gkd.app.priv.AutomationService, whose
 * companion PrivilegeHelper holds): with the Privileged Server's binder at hand, the app connects
 * to the system's automation through it instead of running as an accessibility service. It checks
 * the server's state first and whether another accessibility service occupies what automation
 * needs (the system's accessibility dump), and holds the one live connection.
 */
package unnamed

import android.os.IBinder
import java.io.IOException

/** The Privileged Server's service as the app holds it: its binder. */
class PrivilegedServiceHandle(@JvmField val service: PrivilegeInfo)

object PrivilegedServiceState {
    /** The server's service once the app has it, null before. */
    @JvmField
    val handle = StateCell<PrivilegedServiceHandle?>(null)
}

/** The live automation connection and whether the "occupied" warning shows. */
object AutomationServiceHolder {
    @JvmField
    val instance = StateCell<AutomationConnection?>(null)

    @JvmField
    val occupiedWarning = StateCell(false)
}

/**
 * A connection to the system's automation through the server's service: started, it watches the
 * service's binder and closes itself when the binder dies; closed, it leaves the holder (when it
 * is the live one).
 */
class AutomationConnection(@JvmField val handle: PrivilegedServiceHandle) : IBinder.DeathRecipient {
    @Volatile
    var isDisconnected = false
        private set

    private var linked = false

    fun start() {
        handle.service.binder.linkToDeath(this, 0)
        linked = true
    }

    /** Ends the connection; failed tells the log it ended on an error. */
    fun close(failed: Boolean) {
        synchronized(lock) {
            if (isDisconnected) return
            isDisconnected = true
            if (linked) {
                handle.service.binder.unlinkToDeath(this, 0)
                linked = false
            }
            AutomationServiceHolder.instance.compareAndSet(this, null)
        }
        LogSink.debug("automation connection closed" + if (failed) " after a failure" else "")
    }

    override fun binderDied() {
        close(true)
    }

    companion object {
        /** Held while a connection is made or replaced. */
        @JvmField
        val lock = Any()
    }
}

/** The state of automation through the server: granted (the server's service is held), enabled (the user's privilege setting), bound (its binder lives), ready (it answers). */
class AutomationState(val isGranted: Boolean, val isEnabled: Boolean, val isBound: Boolean, val isReady: Boolean)

object AutomationChecks {
    @JvmStatic
    fun checkState(): AutomationState {
        val binder = PrivilegedServiceState.handle.value?.service?.binder
        return AutomationState(
            binder != null,
            PrivilegeSettings.enabled.value.value,
            binder != null && binder.isBinderAlive,
            binder != null && binder.pingBinder(),
        )
    }
}

/** What runs once automation is connected. */
object ServiceHooks {
    @JvmStatic
    fun onConnected() {
        AutomationServiceHolder.occupiedWarning.set(false)
        LogSink.debug("automation connected")
    }
}

/** The system's state dumps (dumpsys); a dump that cannot be read gives "". */
object SettingsCommands {
    @JvmStatic
    fun read(service: String): String =
        try {
            val process = ProcessBuilder("dumpsys", service).redirectErrorStream(true).start()
            process.inputStream.bufferedReader().use { it.readText() }.also { process.waitFor() }
        } catch (e: IOException) {
            ""
        }
}

/**
 * What the accessibility dump shows: a UI automation already registered (occupied); the bound
 * services, each an entry whose group 1 is its description; a service with a label; and one that
 * reads window content, which automation needs for itself.
 */
object AccessibilityPatterns {
    @JvmField
    val occupiedPattern = CompiledRegex("mUiAutomationService=(?!null)\\S+")

    @JvmField
    val entryPattern = CompiledRegex("Service\\[([^\\]]*)\\]")

    @JvmField
    val servicePattern = CompiledRegex("label=[^,\\]]+")

    @JvmField
    val enabledPattern = CompiledRegex("(?:canRetrieveWindowContent|retrieveInteractiveWindows)=true")
}

/** The texts the automation mode shows. */
object AppStrings {
    @JvmField
    val automationOccupied = LazyStorage { StringResourceFactory2(14).invoke() }

    @JvmField
    val automationUnavailable = LazyStorage { StringResourceFactory2(11).invoke() }

    @JvmField
    val detectFailed = LazyStorage { StringResourceFactory2(18).invoke() }

    @JvmField
    val connectFailed = LazyStorage { StringResourceFactory2(16).invoke() }
}

typealias StringResource = ResourceEntry

/** A failure of the privilege kit, with its cause. */
class PrivilegeException(message: String?, cause: Throwable?) : Exception(message, cause)

/** A word for a POSIX shell: single-quoted, with each quote in it closed, escaped and reopened. */
object ShellQuote {
    @JvmStatic
    fun quote(value: String): String = "'" + value.replace("'", "'\\''") + "'"
}

/** A list of strings as one environment value: a JSON array. */
object ListEncoding {
    @JvmStatic
    fun encode(values: List<*>): String =
        kotlinx.serialization.json.JsonArray(values.map { kotlinx.serialization.json.JsonPrimitive(it?.toString()) }).toString()
}
