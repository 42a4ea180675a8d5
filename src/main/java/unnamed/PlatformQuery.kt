/*
 * One read of the installed apps from the package manager, for AppInfoUpdateContinuation. It is
 * valid while no snapshot has been committed since it was opened: commit makes every query opened
 * before it stale, so a slower query cannot overwrite a newer list. Other users' apps need the
 * right to look across users; where the platform refuses, their result is Unavailable.
 */
package unnamed

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import java.util.concurrent.atomic.AtomicInteger

class PlatformQuery(private val openedAt: Int) {
    private val context = AppHolder.get()
    private val packageManager: PackageManager = context.packageManager

    val userId: Int = android.os.Process.myUserHandle().identifier

    /** Whether the app may list the installed packages (InstalledAppsPermission). */
    val canQueryPackages: Boolean = InstalledAppsPermission().isGrantedOnDevice(context, true)

    fun queryAll(): List<AppInfo> = packageManager.getInstalledPackages(0).map { AppInfo.of(it) }

    fun queryPackage(packageName: String): AppInfo? =
        try {
            AppInfo.of(packageManager.getPackageInfo(packageName, 0))
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

    fun queryUserApps(userId: Int): QueryResult =
        try {
            QueryResult.Success(packageManager.getInstalledPackagesAsUser(0, userId).map { AppInfo.of(it) })
        } catch (e: RuntimeException) {
            QueryResult.Unavailable
        }

    /** The apps with a launcher entry, which the platform shows even where listing packages is refused. */
    fun queryFallback(): List<AppInfo> {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return packageManager.queryIntentActivities(intent, 0)
            .map { it.activityInfo.applicationInfo }
            .distinctBy { it.packageName }
            .map { AppInfo(it.packageName, "", 0, (it.flags and ApplicationInfo.FLAG_SYSTEM) != 0, false) }
    }

    /** The device's users (UserListProvider); none where the user service cannot be reached. */
    fun queryUsers(): List<UserEntry> =
        try {
            @Suppress("UNCHECKED_CAST")
            UserListProvider().getUsers() as List<UserEntry>
        } catch (e: Exception) {
            emptyList()
        }

    fun isValid(): Boolean = generation.get() == openedAt

    companion object {
        private val generation = AtomicInteger()

        fun open(): PlatformQuery = PlatformQuery(generation.get())

        /** Marks a snapshot committed: queries opened before now are stale. */
        fun commit(snapshot: AppInfoSnapshot) {
            generation.incrementAndGet()
        }
    }
}

fun openPlatformQuery(): PlatformQuery = PlatformQuery.open()
