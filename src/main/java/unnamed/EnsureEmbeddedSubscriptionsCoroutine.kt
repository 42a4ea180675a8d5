/*
 * Reconciles the stored subscriptions with the built-in ones in two passes over a single query
 * result. The first pass deletes built-in mirror subscriptions that still point at a known source
 * URL, and prunes them from the in-memory snapshot. The second pass migrates update URLs where a
 * fallback applies, then seeds or re-enables default subscriptions from the raw text in seedMap.
 * Both passes log and record events, and failures are caught so the caller's flow continues.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * seedMap is keyed by subscription id, and each value is raw subscription text; a default whose id
 * has no entry is skipped.
 */
class EnsureEmbeddedSubscriptionsCoroutine(
    private val seedMap: Map<Any?, Any?>
) {
    suspend fun run() {
        try {
            val subscriptions = AppContainer.instance.subscriptionDao().queryAll()
            // New rows are appended after the highest order. For example, stored orders 1 and 4
            // give new seeds 5, then 6, and an empty table starts at 1.
            var maxOrder = subscriptions.maxOfOrNull { it.order } ?: 0

            // A mirror is removed only when it is present in the query result and its updateUrl is
            // still one of the known URLs.
            SubscriptionSources.mirrorSubscriptions.forEach { mirror ->
                val updated = subscriptions.firstOrNull { it.id == mirror.id } ?: return@forEach
                // A subscription whose updateUrl was changed by the user is left in place
                if (!SubscriptionSources.containsUrl(mirror, updated.updateUrl)) {
                    LogSink.debug("Embedded subscription ${mirror.id} kept (custom updateUrl)")
                    return@forEach
                }
                try {
                    // The database row goes first. The id is then dropped from all three snapshot
                    // maps so the loaded state no longer shows it. If the snapshot is null, only
                    // the database changes.
                    SubscriptionDb.deleteByIds(longArrayOf(mirror.id))
                    val value = SubscriptionState.snapshot.value.value as SubscriptionSnapshot?
                    if (value != null) {
                        val rawMap = MapUtils.without(mirror.id, value.rawMap)
                        val stateMap = MapUtils.without(mirror.id, value.stateMap)
                        val extraMap = MapUtils.without(mirror.id, value.extraMap)
                        SubscriptionState.snapshot.set(
                            Loaded(SubscriptionSnapshot.of(rawMap, stateMap, extraMap))
                        )
                    }
                    EventLog.record(
                        "subscription_removed",
                        "\uD83E\uDDF9 已自动移除内嵌订阅 #${mirror.id}（订阅择优收敛：该源约两个月未更新且日志实证评估负载最高、跳过产出最低，v8.1.8 起卫士最多保留两个订阅源。如仍需要可在订阅页手动重新添加）"
                    )
                    LogSink.info("Embedded subscription removed: id=${mirror.id}")
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Exception) {
                    LogSink.error("Embedded subscription removal failed: ${mirror.id}", t)
                }
            }

            SubscriptionSources.defaultSubscriptions.forEach { default ->
                val string = seedMap[default.id] as String? ?: return@forEach
                var subscription = subscriptions.firstOrNull { it.id == default.id }
                val existing = subscription
                if (existing != null) {
                    // A non-null result is the replacement URL. The local copy is updated as well,
                    // so a later update in this pass keeps the migrated URL rather than writing
                    // back the old one.
                    val migrated = SubscriptionSources.resolveFallbackUrl(default, existing.updateUrl)
                    if (migrated != null) {
                        withContext(Dispatchers.IO) {
                            AppContainer.instance.subscriptionDao().update(existing.copy(updateUrl = migrated))
                        }
                        subscription = existing.copy(updateUrl = migrated)
                        EventLog.record(
                            "subscription_update_url_migrated",
                            "\uD83E\uDDED 内嵌订阅更新通道迁移（id=${default.id}）：历史通道在大陆部分运营商网络不可达（订阅更新失败多设备实测），已切换至大陆可达通道——下次订阅更新生效"
                        )
                        LogSink.debug("Embedded subscription updateUrl migrated: id=${default.id}")
                    }
                }

                // Already stored and loaded: nothing to seed
                if (subscription != null && SubscriptionState.loadedSubscriptions().findById(default.id) != null) {
                    return@forEach
                }

                val parsed = try {
                    RawSubscriptionParser.parse(string, true)
                } catch (t: Exception) {
                    LogSink.error("Embedded subscription parse failed: ${default.id}", t)
                    return@forEach
                }
                // The parsed id must equal the default's id and be non-negative; otherwise nothing
                // is written.
                if (parsed.id != default.id || parsed.id < 0L) {
                    LogSink.debug("Embedded subscription id mismatch: ${parsed.id}")
                    return@forEach
                }
                // An existing row keeps its order and is only forced to enabled; a new row takes
                // the next order.
                val next = subscription?.copy(enable = true)
                    ?: SubsItem(id = default.id, order = ++maxOrder)
                // The raw text is saved before the row is inserted or updated.
                withContext(Dispatchers.IO) {
                    SubscriptionState.saveRaw(parsed)
                    val dao = AppContainer.instance.subscriptionDao()
                    if (subscription == null) dao.insert(next) else dao.update(next)
                }

                if (subscription?.enable == false) {
                    LogSink.debug("Embedded subscription re-enabled (8.0.5 fix): id=${default.id}")
                }
                val eventName = if (subscription == null) "subscription_seeded" else "subscription_reenabled"
                val action = if (subscription == null) "已启用" else "自动启用（修复 8.0.5 全新安装订阅未启用的缺陷）"
                EventLog.record(
                    eventName,
                    "\uD83E\uDDE9 内嵌订阅$action：${parsed.name}（id=${default.id} · ${parsed.apps.size} 款应用）"
                )
                LogSink.info("Embedded subscription seeded: id=${default.id}")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Exception) {
            LogSink.error("Embedded subscription seeding failed", t)
        }
    }
}
