/*
 * What PermissionItemFactory's permission kinds are made of: an item (PermissionItem: its key, its
 * title, the check of whether it is granted and what goes beside it), the titles (PermissionLazies),
 * the system checks kept once per permission (PermissionCache), the items in use and the
 * restrictions the accessibility check found (PermissionGroups), and the pieces its kinds hand
 * around. Where no file says what a piece does (the runnable of kind 6, LazyProvider, the mapper,
 * how kind 26 combines its states, the titles' keys), it does the least its callers need.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager
import android.provider.Settings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A permission the app asks for; isGranted asks its check (false without one). */
class PermissionItem(
    @JvmField val key: String,
    @JvmField val title: ResourceEntry?,
    @JvmField val check: (() -> Any?)?,
    @JvmField val mapper: Any?,
    mask: Int,
) {
    fun isGranted(): Boolean = check?.invoke() == true

    /** Whether it is granted, as a state others watch (as the check said when the item was made). */
    @JvmField val stateFlow = StateDescriptor(isGranted())
}

/** A state others watch (a kotlinx StateFlow); update replaces it. */
open class PermissionFlow(private val state: MutableStateFlow<Any?>) : StateFlow<Any?> by state {
    constructor(initial: Any?) : this(MutableStateFlow(initial))

    fun update(value: Any?) {
        state.value = value
    }
}

class StateDescriptor(initial: Any?) : PermissionFlow(initial)

/** What keeps the accessibility service from running. */
enum class RestrictionKind { Accessibility, RestrictedSettings }

class RestrictionSet : LinkedHashSet<Any?>()

object RestrictionSets {
    @JvmStatic
    fun snapshot(restrictions: Set<*>): Set<*> = restrictions.toSet()
}

object PermissionLazies {
    @JvmField val accessibilityValue = entry("permission_accessibility")
    @JvmField val foregroundServiceDescription = entry("permission_foreground_service_desc")
    @JvmField val overlayTitle = entry("permission_overlay")
    @JvmField val overlayDescription = entry("permission_overlay_desc")
    @JvmField val storageTitle = entry("permission_storage")
    @JvmField val storageDescription = entry("permission_storage_desc")
    @JvmField val batteryTitle = entry("permission_battery")
    @JvmField val batteryDescription = entry("permission_battery_desc")
    @JvmField val writeSecureValue = entry("permission_write_secure_settings")
    @JvmField val privilegeValue = entry("permission_privilege")
    @JvmField val appOpsValue = entry("permission_app_ops")
    @JvmField val notificationTitle = entry("permission_notification")
    @JvmField val notificationDescription = entry("permission_notification_desc")
    @JvmField val localNetworkTitle = entry("permission_local_network")
    @JvmField val localNetworkDescription = entry("permission_local_network_desc")

    private fun entry(key: String) = lazy { ResourceEntry(key) }
}

object PermissionCache {
    /** The system checks, one per permission name. */
    @JvmField val checks = LinkedHashMap<String, PermissionCheck>()
}

object PermissionGroups {
    @JvmField val flow = PermissionFlow(emptySet<Any?>())
    @JvmField val accessibilityItem = item(10)
    /** No kind of PermissionItemFactory makes it: the item whose check is kind 14's. */
    @JvmField val restrictedSettingsItem = lazy { PermissionItem("restricted_settings", null, PermissionItemFactory(14), null, 248) }
    @JvmField val overlayItem = item(11)
    @JvmField val storageItem = item(12)
    @JvmField val batteryItem = item(13)
    @JvmField val writeSecureItem = item(20)
    @JvmField val privilegeItem = item(23)
    @JvmField val appOpsItem = item(25)
    @JvmField val flowItem = lazy { PermissionItemFactory(26).supply() }

    private fun item(kind: Int) = lazy { PermissionItemFactory(kind.toByte()).supply() as PermissionItem }

    @JvmStatic
    fun createBatteryItem() = PermissionItemFactory(28).supply() as PermissionItem

    @JvmStatic
    fun createLocalNetworkItem() = PermissionItemFactory(29).supply() as PermissionItem

    /** Whether the system lists the app's accessibility service as enabled. */
    @JvmStatic
    fun isAccessibilityEnabled(): Boolean {
        val app = AppHolder.get()
        return ComponentName(app, li.gkd.app.service.A11yService::class.java) in app.getEnabledServices()
    }

    /** Whether the app may use restricted settings (the app-op Android 13 added, 119). */
    @JvmStatic
    fun isRestrictedSettingsAllowed() = PermissionCheck.isAppOpAllowed(AppHolder.get(), "OP_ACCESS_RESTRICTED_SETTINGS", 119)

    @JvmStatic
    fun isForegroundServiceSpecialUseAllowed() =
        AppHolder.get().checkSelfPermission("android.permission.FOREGROUND_SERVICE_SPECIAL_USE") == PackageManager.PERMISSION_GRANTED
}

/** The system's checks of one permission each; no file gives their request codes (0). */
open class NamedPermissionCheck(private val name: String, private val granted: (Context) -> Boolean) : PermissionCheck() {
    override fun getRequestCode() = 0

    override fun getPermissionName() = name

    override fun isGrantedOnDevice(context: Context, granularApi: Boolean) = granted(context)
}

class OverlayPermissionCheck : NamedPermissionCheck("android.permission.SYSTEM_ALERT_WINDOW", { Settings.canDrawOverlays(it) })

class WriteStoragePermissionCheck : NamedPermissionCheck("android.permission.WRITE_EXTERNAL_STORAGE", { it.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED })

class BatteryOptimizationCheck : NamedPermissionCheck("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", { it.getSystemService(PowerManager::class.java)!!.isIgnoringBatteryOptimizations(it.packageName) })

class NotificationPermissionCheck : NamedPermissionCheck("android.permission.POST_NOTIFICATIONS", { (ForegroundPolicies.notificationState.value as PolicyState).isAllowed() })

class LocalNetworkPermissionCheck : NamedPermissionCheck("android.permission.ACCESS_LOCAL_NETWORK", { it.checkSelfPermission("android.permission.ACCESS_LOCAL_NETWORK") == PackageManager.PERMISSION_GRANTED })

/** What an item built from a system check carries beside it. */
enum class ExtraInfo { NONE }

class PermissionMapper(@JvmField val kind: Byte)

/** Whether the connected privileged context grants the app's privileges: connected is granted. */
object PowerState {
    @JvmStatic
    fun isGranted() = true
}

/** Reads the installed apps again (AppInfoRepository.update) once the app may query packages. */
object PackageQueries {
    @JvmStatic
    fun queryPackages() = AppInfoRepository.update()
}

/** The launched block of PermissionItemFactory's kind 17 (its name, where it was made): kind 1 queries the packages. */
class NamedSuspendBlock(@JvmField val name: String, completion: Any?, @JvmField val kind: Byte) : SuspendFunction2 {
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        PackageQueries.queryPackages()
        return Unit
    }
}

class DelayedRunnable(@JvmField val kind: Byte) : Runnable {
    override fun run() {
    }
}

class LazyProvider

/** How kind 26 combines the restrictions with the overlay item's state: both, as a pair. */
class CombineTransform(arity: Int, completion: Any?, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(restrictions: Any?, state: Any?): Any? = restrictions to state
}
