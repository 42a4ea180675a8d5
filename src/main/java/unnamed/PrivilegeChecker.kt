/*
 * The app's permission checks as its privilege status shows them: check gives 0 when the app holds
 * a permission (with its app-op allowed), as ComposeHelpers.checkOpPermission does.
 */
package unnamed

object PrivilegeChecker {
    @JvmStatic
    fun check(permission: String): Int = ComposeHelpers.checkOpPermission(AppHolder.get(), permission)
}

/** Which of the privileged permissions the app holds. */
data class PrivilegeStatus(
    val canGrantPermissions: Boolean,
    val canInjectEvents: Boolean,
    val canWriteSecureSettings: Boolean,
    val canChangeAppOps: Boolean,
)

/**
 * Switches of the app: manageAppOps picks MANAGE_APP_OPS_MODES over UPDATE_APP_OPS_STATS as the
 * app-ops permission; debugMode is whether the app is a debuggable build.
 */
object FeatureFlags {
    @JvmField
    var manageAppOps = false

    @JvmField
    val debugMode = java.util.function.Supplier { AppHolder.get().applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0 }
}
