/*
 * Builds a feedback report from the user's input plus automatically gathered context, and uploads
 * it. submitFeedback makes a one-line header and a markdown body, then passes both to
 * FeedbackApi.submit. Any exception becomes a failed upload result. The body reads shared state:
 * the subscription snapshot, the newest skip from SkipReporter's maps, and device info. Lookups
 * that fail drop or degrade only their own line, so a broken source does not stop the report.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * 意见反馈：把类型/标题/描述和自动附加的环境信息（版本、订阅、最近跳过结果、设备、诊断日志）
 * 组装成反馈报告并上传。
 */
object FeedbackReporter {

    @JvmField
    val issueCategories = listOf("功能建议", "广告没跳过", "跳过太慢", "误触误跳", "更新下载问题", "界面问题", "其他")

    /**
     * A non-blank custom title always wins. Otherwise the type is joined with a short app name,
     * for example "com.foo.reader" becomes "功能建议·reader". With no app, the result is the type plus
     * "反馈".
     */
    fun buildTitle(input: FeedbackInput): String {
        val fbType = input.type
        val custom = input.title
        if (custom.isNotBlank()) return custom.trim()
        val appHint = input.app?.trim()?.takeIf { it.isNotBlank() }
        if (appHint != null) {
            // substringAfterLast returns the whole string when there is no dot, so "settings"
            // stays "settings". The short name is capped at 20 characters.
            val shortName = appHint.removePrefix("com.").let { it.substringAfterLast('.', it) }
            return "$fbType·${shortName.take(20)}"
        }
        return "${fbType}反馈"
    }

    // 取设备信息，出错时返回 null。
    private fun deviceInfoOrNull(): DeviceInfo? = runCatching { DeviceInfoProvider.current() }.getOrNull()

    fun buildReportHeader(input: FeedbackInput): String {
        // Falls back to the unknown-device text when the device lookup throws.
        val device = deviceInfoOrNull()?.run { "$brand $model".trim() } ?: "未知设备"
        val version = AppInfo.get().versionName
        // Type and title are truncated to 12 and 40 characters to keep the header line short.
        val fbType = input.type.take(12)
        val title = buildTitle(input).take(40)
        return "[意见反馈][v$version] $fbType · $title（$device）"
    }

    /**
     * 最新一条跳过记录：找出现时间最晚的规则 key，
     * 再从 pendingSkips 里挑该 key 下 timestamp 最大的一条，按执行动作翻译结果。
     * 没有记录返回 null（调用方降级到 DB）。
     */
    @JvmStatic
    fun latestSkipSummary(): String? {
        val now = System.currentTimeMillis()
        // Holds the lock on SkipReporter while reading seenKeys and pendingSkips, so the two reads
        // are not interleaved with other code that locks the same object.
        synchronized(SkipReporter.INSTANCE) {
            if (SkipReporter.seenKeys.isEmpty()) return null
            // seenKeys maps each rule key to a time, and the key with the largest time counts as
            // latest.
            val latestKey = SkipReporter.seenKeys.maxByOrNull { it.value }?.key ?: return null
            val baseTs = SkipReporter.seenKeys[latestKey] ?: return null

            // Among pending skips for that key, the newest timestamp is used. With none, the
            // summary gives only the elapsed seconds.
            val latestSkip = SkipReporter.pendingSkips.values.filter { it.ruleKey == latestKey }
                .maxByOrNull { it.timestamp } ?: run {
                // 没有对应的 pendingSkips 记录，只按时间差描述
                return latestKey + " · " + ((now - baseTs) / 1000) + "s前 · 动作已执行"
            }
            // Order matters: targetStillPresent is checked first, so it overrides the gone and
            // page-changed flags. An action outside the three click actions counts as a functional
            // action. Example: action "click" with the target still present gives "点击后广告疑似仍在".
            val outcome = when {
                latestSkip.targetStillPresent && latestSkip.action !in setOf("click", "clickNode", "clickCenter") ->
                    "执行后目标仍在（功能动作）"
                latestSkip.targetStillPresent -> "点击后广告疑似仍在"
                latestSkip.targetGone && latestSkip.pageChanged -> "已确认广告消失(目标消失+页面切换)"
                latestSkip.targetGone -> "已确认广告消失(目标消失)"
                latestSkip.pageChanged -> "已确认广告消失(页面切换)"
                else -> "结果未确认"
            }
            // Whole seconds with truncation: 2500 ms gives 2.
            val elapsed = (now - baseTs) / 1000
            return latestKey + " · " + elapsed + "s前 · " + outcome
        }
    }

    suspend fun buildReportBody(input: FeedbackInput): String {
        return buildString {
            // 报告最前面放一行 feedback 记录
            val envParams = buildList {
                add("fbType" to input.type)
                input.app?.takeIf { it.isNotBlank() }?.let { add("app" to it) }
            }
            // The feedback record goes first, carrying fbType and, when present, the app.
            append(buildRecord(tag = "feedback", title = "意见反馈", env = envParams))
            append("\n\n")

            append("## 用户反馈\n")
            append("- 类型：${input.type}\n")
            append("- 标题：${buildTitle(input)}${if (input.title.isNullOrBlank()) "（自动生成）" else ""}\n")
            append("\n## 问题描述\n")
            append(input.description.ifBlank { "（未填写）" })

            append("\n\n## 环境上下文（自动附加）\n")
            input.app?.takeIf { it.isNotBlank() }?.let { append("- 相关应用：$it\n") }
            append("- 开屏卫士版本：v${AppInfo.get().versionName} (${AppInfo.get().versionCode})\n")
            // 上传设备号，取不到时不写
            runCatching { DeviceUtil.getDeviceId() }.getOrNull()?.let {
                append("- 上传设备号：$it（安装内稳定随机标识，用于日志归并与关联，非硬件标识）\n")
            }
            // 订阅状态
            val snap = SubscriptionHolder.state.value
            // Subscriptions are sorted by name and joined with " · ", with the version appended
            // when set. An empty map gives the no-subscription text.
            val subInfo = when {
                snap == null -> "未知（未加载）"
                else -> snap.subscriptions.values.sortedBy { it.name }
                    .joinToString(" · ") { sub -> if (sub.ruleVersion.isNotBlank()) "${sub.name}v${sub.ruleVersion}" else sub.name }
                    .ifEmpty { "无订阅" }
            }
            append("- 订阅来源与版本：$subInfo\n")

            // The live in-memory summary is preferred, and stored history is used only when it
            // returns null.
            val skipDesc = latestSkipSummary() ?: lastSkipDescription(System.currentTimeMillis())
            append("- 最近跳过结果：$skipDesc\n")
            deviceInfoOrNull()?.let { device ->
                append("- 设备：${device.brand} ${device.model}，Android ${device.androidVersion} (SDK ${device.sdkVersion})\n")
            }

            if (input.includeDiagnostics) {
                append("\n## 诊断日志（已自动附带）\n")
                append(RuleReportBuilder.generateReport("意见反馈"))
                append("\n")
            }
        }
    }

    // 从历史记录取最近一次跳过
    private suspend fun lastSkipDescription(now: Long): String {
        // Both a thrown error and an empty history give the fixed no-record text.
        val most = runCatching { AppContainer.instance.timer().recentSkips(1).firstOrNull() }.getOrNull()
            ?: return "历史无跳过记录（引擎装好后从未执行过点击）"
        // Whole minutes. 0 shows "just now", 150 shows "2 hours ago" and 3000 shows "2 days ago".
        val minutesAgo = (now - most.timestamp) / 60_000
        val rel = when {
            minutesAgo < 1 -> "刚刚"
            minutesAgo < 60 -> "${minutesAgo}分钟前"
            minutesAgo < 24 * 60 -> "${minutesAgo / 60}小时前"
            else -> "${minutesAgo / (24 * 60)}天前"
        }
        val title = most.label
        val cnt = most.count
        return "最近跳过（历史）：${title} · ${rel} · 订阅#${cnt}"
    }

    /** 采集并上传。 */
    suspend fun submitFeedback(input: FeedbackInput): FeedbackUploadResult = try {
        val title = buildReportHeader(input)
        val body = buildReportBody(input)
        // A screenshot is always requested.
        FeedbackApi.submit(title, body, screenshot = true)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Uses the exception message, or a generic text when the message is null. Exceptions
        // thrown while building or submitting, other than cancellation, end here.
        FeedbackUploadFailed(e.message ?: "提交异常", null, false)
    }
}
