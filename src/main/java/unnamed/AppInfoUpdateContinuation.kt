/*
 * Rebuilds the app list held by AppInfoRepository and publishes it as a new snapshot. The work
 * runs under the repository's shared update mutex. It claims any pending package sources for the
 * requested ids, then marks the state as refreshing. Next it queries the platform, either in full
 * or per package on top of the current primary list, adds per-user results when the full query
 * looks thin, and collects apps of other users. A snapshot is committed only while the query is
 * still valid. On failure the error is stored in state, and when no platform host existed a
 * limited number of delayed retries are scheduled.
 */
package unnamed

import java.util.LinkedHashMap
import kotlin.time.TimeSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class AppInfoUpdateContinuation(
    private val appIds: Set<String>?,
    private val otherUsersOnly: Boolean,
    private val source: String,
) {
    suspend fun Operate(scope: CoroutineScope) {
        AppInfoRepository.updateMutex.withLock {
            val startMark = TimeSource.Monotonic.markNow()
            // getAndUpdate atomically strips the requested ids from the pending map and returns
            // the previous map, which is narrowed to those ids. A null appIds leaves the map
            // untouched and yields an empty map; the result only feeds the log context.
            val packageSources = appIds?.let { requested ->
                AppInfoRepository.pendingPackageSources.getAndUpdate { snapshot ->
                    snapshot - requested
                }.filterKeys { it in requested }
            }.orEmpty()
            val context = AppInfoRepository.platformHost()
            // This parses as (appIds == null && !otherUsersOnly) || context == null. For example,
            // appIds = {"a"} with a host gives a partial query, while the same ids without a host
            // force a full query.
            val queryAll = appIds == null && !otherUsersOnly || context == null
            val commitContext =
                "source=$source appIds=$appIds otherUsersOnly=$otherUsersOnly " +
                    "queryAll=$queryAll packageSources=$packageSources"
            AppInfoRepository.state.update { it.copy(isRefreshing = true, error = null) }

            try {
                val query = openPlatformQuery()
                val apps: LinkedHashMap<String, AppInfo>
                if (queryAll) {
                    apps = query.queryAll().associateByTo(LinkedHashMap()) { it.packageName }
                } else {
                    // queryAll being false implies context is non-null here. The refresh starts
                    // from the current primary list and patches only the requested packages.
                    apps = context!!.apps.primary.associateByTo(LinkedHashMap()) { it.packageName }
                    for (packageName in appIds.orEmpty()) {
                        val info = query.queryPackage(packageName)
                        // A null lookup drops the package, so a package the query no longer finds
                        // leaves the list.
                        if (info == null) apps.remove(packageName) else apps.put(packageName, info)
                    }
                }
                // Holds for at most four non-system apps, e.g. 4 gives true and 5 gives false.
                val fewUserApps = apps.values.count { !it.isSystem } <= 4
                var queryPackagesAbnormal = if (queryAll) false else context!!.queryPackagesAbnormal
                // 全量查询时，若无法查询包或非系统应用不超过 4 个，则补充按用户查询
                if (queryAll && (!query.canQueryPackages || fewUserApps)) {
                    val userApps =
                        (query.queryUserApps(query.userId) as? QueryResult.Success)?.value ?: emptyList()
                    val candidates = if (userApps.isNotEmpty()) userApps else query.queryFallback()
                    // The flag is raised if package queries claim to work yet miss a candidate
                    // that per-user or fallback results contain.
                    if (query.canQueryPackages && candidates.any { !apps.containsKey(it.packageName) }) {
                        queryPackagesAbnormal = true
                    }
                    // Per-user results overwrite existing entries. Fallback entries only fill
                    // gaps, so full query data is never replaced by a fallback.
                    if (userApps.isNotEmpty()) {
                        for (info in userApps) {
                            apps.put(info.packageName, info)
                        }
                    } else {
                        for (info in candidates) {
                            apps.putIfAbsent(info.packageName, info.asFallback())
                        }
                    }
                }

                val otherUsers = query.queryUsers().filter { it.id != query.userId }
                val others = ArrayList<AppInfo>()
                for (user in otherUsers) {
                    when (val result = query.queryUserApps(user.id)) {
                        is QueryResult.Success -> others.addAll(result.value)
                        // Users whose apps are unavailable contribute nothing and do not fail the
                        // refresh.
                        QueryResult.Unavailable -> Unit
                    }
                }
                // A cancelled refresh throws here rather than committing a stale snapshot.
                currentCoroutineContext().ensureActive()
                val userId = query.userId
                val canQueryPackages = query.canQueryPackages
                val groups = normalizeGroups(
                    AppInfoGroups(userId, apps.values.toList(), otherUsers, others)
                )
                val snapshot = AppInfoSnapshot(groups, canQueryPackages, queryPackagesAbnormal)
                // If the platform changed during the query, nothing is committed and the old
                // snapshot stays. The finally block still clears isRefreshing.
                if (query.isValid()) {
                    PlatformQuery.commit(snapshot)
                    AppInfoRepository.state.value = AppInfoState(snapshot = snapshot)
                    // A successful commit resets the retry budget used by the failure path.
                    AppInfoRepository.retryCount = 0
                    Logger.i(
                        "应用列表更新完成 $commitContext durationMs=${startMark.elapsedNow().inWholeMilliseconds}" +
                            " primary=${groups.primary.size} otherUsers=${groups.otherUsers.size}" +
                            " others=${groups.others.size} visible=${snapshot.visible.size}" +
                            " queryPackagesAbnormal=$queryPackagesAbnormal canQueryPackages=$canQueryPackages"
                    )
                } else {
                    Logger.i(
                        "应用列表更新未提交：查询期间平台状态变化 $commitContext" +
                            " durationMs=${startMark.elapsedNow().inWholeMilliseconds}"
                    )
                }
            } catch (exception: CancellationException) {
                Logger.i("应用列表更新已取消 $commitContext durationMs=${startMark.elapsedNow().inWholeMilliseconds}")
                // This branch must stay before the generic Exception catch, because
                // CancellationException is an Exception. Rethrowing keeps cancellation propagating
                // instead of recording it as an error.
                throw exception
            } catch (exception: Exception) {
                AppInfoRepository.state.update { it.copy(error = exception) }
                Logger.e(
                    "应用列表更新失败 $commitContext durationMs=${startMark.elapsedNow().inWholeMilliseconds}",
                    exception
                )
                // 尚无可用快照时，按递增间隔有限次重试
                if (context == null) {
                    val retryCount = AppInfoRepository.retryCount
                    if (retryCount < 5) {
                        val nextRetryCount = retryCount + 1
                        AppInfoRepository.retryCount = nextRetryCount
                        val retryDelayMs = nextRetryCount * 5000L
                        appScope().launch {
                            delay(retryDelayMs)
                            AppInfoRepository.update()
                        }
                    }
                }
                // The error is recorded in state and then still surfaces to the caller.
                throw exception
            } finally {
                // This runs on success, discard, cancellation and failure, so the refreshing flag
                // never sticks.
                AppInfoRepository.state.update { it.copy(isRefreshing = false) }
            }
        }
    }
}
