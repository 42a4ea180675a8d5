/*
 * The app's privilege state: holder.info is the Privileged Server found by the last check, and
 * ensureReady gives the privilege runtime the app's context before a check runs.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object PrivilegeManager {
    @JvmField
    val holder = PrivilegeStateHolder()

    @JvmStatic
    fun ensureReady() {
        if (PrivilegeRuntime.context == null) {
            PrivilegeRuntime.context = AppHolder.get()
        }
    }
}

/* The current privilege state; info is null while no Privileged Server is known. */
class PrivilegeStateHolder {
    @JvmField
    val info = MutableStateFlow<PrivilegeInfo?>(null)
}
