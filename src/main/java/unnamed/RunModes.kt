/*
 * The ways the ad skipping can run (RunMode): through the accessibility service, through the
 * companion (the automation a paired device drives), or inside the app with a granted permission.
 * ModeController switches between them (CoroutineTask2 index 3 picks the fallback first): the
 * targets each mode can run on, the state of the companion, the permission and whether the app's
 * service runs are what that choice reads.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

enum class RunMode(@JvmField val id: Int) {
    Accessibility(0),
    Companion(1),
    Application(2),
    Automation(3),
}

/** Switches the app's flags: whether the accessibility service is on. */
object GlobalFlags {
    @JvmField
    val accessibilityFlag = MutableStateFlow<Any?>(false)
}

/** The companion's current session, null when none is connected. */
object CompanionState {
    @JvmField
    val current = MutableStateFlow<Any?>(null)
}

/** Whether the app holds the permission the in-app mode needs. */
class PermissionState(@JvmField val granted: Boolean)

class PermissionStore {
    @JvmField
    val state = MutableStateFlow<Any?>(PermissionState(false))

    companion object {
        @JvmField
        val instance = PermissionStore()

        @JvmStatic
        fun current(): PermissionStore = instance
    }
}

/** Whether the app's own service runs. */
class ServiceChecker {
    @Volatile
    @JvmField
    var running: Boolean = false

    fun isRunning(): Boolean = running

    companion object {
        private val instance = ServiceChecker()

        @JvmStatic
        fun get(): ServiceChecker = instance
    }
}

/** A switch of the run mode: the mode asked for, what came with it and the mode to fall back to. */
data class ModeSwitch(val requested: RunMode, val payload: Any?, val fallback: RunMode?)

class ModeController {
    /** The mode the app runs in. */
    @JvmField
    val mode = MutableStateFlow(RunMode.Accessibility)

    /** The last switch asked for. */
    @JvmField
    val lastSwitch = MutableStateFlow<ModeSwitch?>(null)

    /** Switches to the requested mode, keeping the fallback for when it cannot run (for a frame). */
    fun switchMode(requested: RunMode, payload: Any?, fallback: RunMode?, continuation: Any?): Any? {
        lastSwitch.value = ModeSwitch(requested, payload, fallback)
        mode.value = requested
        return Unit
    }

    companion object {
        @JvmField
        val instance = ModeController()

        /** What the accessibility mode and the companion mode run on, null while there is none. */
        @JvmField
        val accessibilityTarget = MutableStateFlow<Any?>(null)

        @JvmField
        val companionTarget = MutableStateFlow<Any?>(null)
    }
}
