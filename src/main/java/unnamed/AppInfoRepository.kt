/*
 * The installed apps the app knows of. state holds the last committed snapshot (AppCatalogState),
 * whether a refresh runs and the last failure; update rebuilds it through
 * AppInfoUpdateContinuation under updateMutex. A package change records its source for the package
 * in pendingPackageSources, which the next update of that package claims, and refreshes only that
 * package.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

object AppInfoRepository {
    @JvmField
    val updateMutex = Mutex()

    @JvmField
    val pendingPackageSources = MutableStateFlow<Map<String, String>>(emptyMap())

    @JvmField
    val state = MutableStateFlow(AppCatalogState(null, 1))

    /** Retries scheduled since the last commit, after updates that failed with no snapshot yet. */
    @Volatile
    @JvmStatic
    var retryCount = 0

    /** The committed snapshot an update starts from, or null before the first. */
    @JvmStatic
    fun platformHost(): AppInfoSnapshot? = state.value.snapshot

    /** The last snapshot, or null before the apps were first read. */
    @JvmStatic
    fun snapshot(): AppInfoSnapshot? = state.value.snapshot

    /**
     * Rebuilds the list in the app scope: in full when appIds is null, else only those packages.
     * A failure is already recorded in state and logged by the update, so it ends the job quietly.
     */
    @JvmStatic
    @JvmOverloads
    fun update(appIds: Set<String>? = null, otherUsersOnly: Boolean = false, source: String = "update"): Job =
        appScope().launch(CoroutineExceptionHandler { _, _ -> }) {
            AppInfoUpdateContinuation(appIds, otherUsersOnly, source).Operate(this)
        }

    @JvmStatic
    fun onPackageChanged(packageName: String, source: String): Job {
        pendingPackageSources.update { it + (packageName to source) }
        return update(setOf(packageName), false, source)
    }

    /** Registers the receiver of package changes (added, removed, replaced) with the app. */
    @JvmStatic
    fun registerPackageReceiver(context: Context) {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED)
        filter.addDataScheme("package")
        context.registerReceiver(PackageChangeReceiver(), filter, Context.RECEIVER_NOT_EXPORTED)
    }
}

/** Hands each package change to AppInfoRepository, with the broadcast's action as its source. */
class PackageChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val packageName = intent.data?.schemeSpecificPart ?: return
        AppInfoRepository.onPackageChanged(packageName, intent.action ?: "package")
    }
}

/** The app's own scope (AppScope), for work that outlives any screen or service. */
fun appScope(): CoroutineScope = AppScope.get()

/** The state AppInfoUpdateContinuation commits (AppCatalogState): the snapshot, not refreshing, no failure. */
fun AppInfoState(snapshot: AppInfoSnapshot?): AppCatalogState = AppCatalogState(snapshot, false, null)

/** AppCatalogState's copy under the names AppInfoUpdateContinuation gives its parts. */
fun AppCatalogState.copy(isRefreshing: Boolean = refreshing, error: Exception? = failure): AppCatalogState =
    AppCatalogState(snapshot, isRefreshing, error)

/** The apps of one refresh: the query's user, its apps, the other users and their apps. */
data class AppInfoGroups(
    val userId: Int,
    val primary: List<AppInfo>,
    val otherUsers: List<UserEntry>,
    val others: List<AppInfo>,
)

/**
 * The groups as a snapshot keeps them: primary sorted by package, other users by id, and others
 * without the packages primary holds, one entry per package.
 */
fun normalizeGroups(groups: AppInfoGroups): AppInfoGroups {
    val primary = groups.primary.sortedBy { it.packageName }
    val primaryIds = primary.mapTo(HashSet()) { it.packageName }
    val others = groups.others.filter { it.packageName !in primaryIds }.distinctBy { it.packageName }.sortedBy { it.packageName }
    return AppInfoGroups(groups.userId, primary, groups.otherUsers.sortedBy { it.id }, others)
}

/**
 * One committed app list. visible holds the apps the app shows: its user's, then those only other
 * users have; appInfoMap finds them by id (package).
 */
data class AppInfoSnapshot(
    val apps: AppInfoGroups,
    val canQueryPackages: Boolean,
    val queryPackagesAbnormal: Boolean,
) {
    val visible: List<AppInfo> = apps.primary + apps.others
    val appInfoMap: Map<String, AppInfo> = visible.associateBy { it.id }

    /** The system apps' ids, which global groups leave out by default. */
    @JvmField
    val pkgs: Set<String> = visible.filter { it.isSystem }.mapTo(LinkedHashSet()) { it.id }
}

/** The outcome of listing one user's apps: the apps, or Unavailable where they cannot be read. */
sealed class QueryResult {
    data class Success(val value: List<AppInfo>) : QueryResult()
    object Unavailable : QueryResult()
}
