/*
 * Uploads a periodic engine log snapshot for this device, and skips the upload when a change key
 * matches the last uploaded one. autoUploadOnce drives the flow: it loads the persisted
 * UploadState, builds the report and key, and tries the device-log channel first. If that fails,
 * it updates the recorded issue, or falls back to runIssuePipeline to create a new one. All
 * progress (logDate, lastLogKey, issueNumber, recentEntries) lives in one JSON record that
 * loadUploadState and saveUploadState read and write, so each successful path saves the new state
 * before it returns.
 */
package unnamed

import java.security.MessageDigest
import java.time.Instant
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import li.gkd.db.AppDb

object AutoFeedbackUploader {

  /**
   * Created on first access, so the store is opened only when state is first read or written.
   */
  private val stateStore = lazy { JsonStore() }

  private val jsonFormat = Json { ignoreUnknownKeys = true }

  // 每设备个性化 token：取 UUID 去掉 "-" 后的前 8 位
  @Volatile private var logDeviceId: String? = null

  /**
   * Returns the first 8 characters of the cached or persisted id with dashes removed, generating
   * and saving a random UUID on first use; for example "1a2b3c4d-..." yields "1a2b3c4d". Load and
   * save failures are swallowed, so a token is always returned even when nothing could be
   * persisted.
   */
  private fun getDeviceId(): String {
    val id = logDeviceId ?: run {
      val state = try { loadUploadState() } catch (_: Throwable) { null } ?: UploadState()
      val existing = state.deviceId
      if (existing != null) {
        logDeviceId = existing
        existing
      } else {
        val newId = UUID.randomUUID().toString()
        try { saveUploadState(state.copy(deviceId = newId)) } catch (_: Throwable) {}
        logDeviceId = newId
        newId
      }
    }
    return id.replace("-", "").take(8)
  }

  /** 上传完整快照日志（内容无变化时跳过） */
  suspend fun autoUploadOnce(): FeedbackResult {
    // Only JSON decode errors are absorbed inside loadUploadState; a throwing store read
    // propagates out of autoUploadOnce.
    var state = loadUploadState()
    // 将过旧的 logDate 提前到 71 小时前
    val staleBefore = System.currentTimeMillis() - 71 * 60 * 60 * 1000L
    if (staleBefore > state.logDate) {
      try { saveUploadState(state.copy(logDate = staleBefore)) } catch (_: Throwable) {}
    }
    val todayLogContext = RuleReportBuilder.buildReport(trigger = "72小时自动")
    // The key is built from database and setting signals, not from the report text, so an
    // unchanged key skips the upload even if the built report differs.
    val todayLogKey = computeLogKey()
    // 内容无变化 → 跳过上传
    if (state.lastLogKey == todayLogKey) {
      // logDate is refreshed even on a skip, which records that the check ran.
      saveUploadState(state.copy(logDate = System.currentTimeMillis()))
      LogSink.d("无新内容,跳过自动上传")
      return FeedbackResult.Skipped(todayLogKey)
    }
    val nowTime = System.currentTimeMillis()
    val todayEntry = buildLogEntry(todayLogContext, nowTime)

    val amsUrl = AutoAmsLogClient.buildAutoUrl("engine-log", "72小时自动", nowTime)
    // 为上传准备批次表格
    val existing = state.recentEntries
    val formattedTime = AutoAmsLogClient.tableTimeFormatter
    // The new entry leads, followed by at most 11 stored entries newest-first; for example, 20
    // stored entries give 1 + 11 = 12 table rows.
    val htmlEntries = listOf(todayEntry) + existing.sortedByDescending { it.time }.take(AUTO_LOG_MAX_ENTRIES - 1)
    val htmlBatchTable = buildString {
      append("## 0. 批次历史（本设备上传事务日志，最近 ${htmlEntries.size} 次）\n")
      append("| 时间 | 版本 | 动作 | 确认消失 | 未命中 | 失败 |\n|---|---|---|---|---|---|\n")
      for (e in htmlEntries) {
        append("| ${formattedTime.format(Instant.ofEpochMilli(e.time))} | v${e.versionName} | ${e.stats} |\n")
      }
      append("\n")
    }
    // Body order: link line, blank line, batch table, then the report content.
    val htmlContent = amsUrl + "\n\n" + htmlBatchTable + todayLogContext.content
    val deviceInfo = try { DeviceInfoProvider.getDeviceInfo() } catch (_: Throwable) { null }
    // trim drops the stray space when one of the two fields is empty.
    val deviceStr = if (deviceInfo != null) {
      "${deviceInfo.resolution} ${deviceInfo.androidVersion}".trim()
    } else "未知设备"
    val versionName = AppInfo.get().versionName
    val token = "[引擎日志][v$versionName] $deviceStr（72小时自动 · 设备 ${getDeviceId()}）"
    val deviceId = getDeviceId()
    // ── 优先尝试 device-log 通道（失败时回退到 Issue） ──
    when (val dr = FeedbackApi.uploadDeviceLog(deviceId, htmlContent)) {
      is FeedbackApi.DeviceLogResult.Success -> {
        // Device-log success stores the new key and entries but leaves issueNumber as it was, so a
        // later fallback still targets the same issue.
        state = state.copy(
          logDate = nowTime,
          lastLogKey = todayLogKey,
          recentEntries = buildRecentEntries(state, todayLogContext, nowTime),
        )
        saveUploadState(state)
        LogSink.d("auto feedback saved to device-log: ${dr.filePath}")
        return FeedbackResult.Uploaded(dr.url, 0, true)
      }
      is FeedbackApi.DeviceLogResult.Failed -> {
        // The failure is only logged; control falls through to the issue path below.
        LogSink.w("device-log channel failed: ${dr.error}，回退 Issue 通道")
      }
    }
    // ── Issue 回退通道 ──
    when (val desiredAction = resolveIssueAction(state, null)) {
      is IssueActionUpdate -> {
        val ur = FeedbackApi.updateIssue(desiredAction.issueNumber, token, htmlContent)
        if (ur is UpdateIssueResult.Updated) {
          saveUploadState(state.copy(
            logDate = nowTime,
            lastLogKey = todayLogKey,
            issueNumber = ur.issueNumber,
            recentEntries = buildRecentEntries(state, todayLogContext, nowTime),
          ))
          LogSink.d("auto feedback updated: #${ur.issueNumber}")
          return FeedbackResult.Uploaded(ur.issueUrl, ur.issueNumber, true)
        }
        // The update result is resolved again: NotFound becomes creation and falls through to
        // runIssuePipeline, while Failed returns early.
        when (val fallback = resolveIssueAction(state, ur)) {
          is IssueActionFailed -> {
            // Only a retryable failure pushes logDate forward to 66 hours ago.
            if (ur is UpdateIssueResult.Failed && ur.retrySuggested) cleanupOldLog(state)
            LogSink.w("auto feedback update failed: ${fallback.error}")
            return FeedbackResult.Failed(fallback.error)
          }
          IssueActionCreate -> LogSink.d("归并 Issue 不可用，转新建")
          is IssueActionUpdate -> {}
        }
      }
      // No recorded issue, so control falls through to creating one.
      IssueActionCreate -> {}
      is IssueActionFailed -> return FeedbackResult.Failed(desiredAction.error)
    }
    // 无可归并的 Issue → 新建 Issue
    return runIssuePipeline(state, todayLogContext, todayLogKey, htmlContent, token, nowTime)
  }

  /** 构建当前日志条目 */
  private fun buildLogEntry(logContext: LogContext, timestamp: Long): AutoLogEntry =
    AutoLogEntry(
      versionName = AppInfo.get().versionName,
      time = timestamp,
      version = AppInfo.get().versionCode,
      stats = logContext.summary.let { "${it.actions} | ${it.confirmedGone} | ${it.notMatched} | ${it.failed}" },
    )

  /** 在上一份日志基础上追加当前条目，按时间倒序保留最近 12 次 */
  private fun buildRecentEntries(prev: UploadState, logContext: LogContext, timestamp: Long): List<AutoLogEntry> =
    (listOf(buildLogEntry(logContext, timestamp)) + prev.recentEntries).sortedByDescending { it.time }.take(AUTO_LOG_MAX_ENTRIES)

  /** 将早于 66 小时前的 logDate 提前到 66 小时前 */
  private fun cleanupOldLog(state: UploadState) {
    // 66 hours = 237,600,000 ms; logDate is only ever raised here, never lowered, and save
    // failures are ignored.
    val cutoff = System.currentTimeMillis() - UPLOAD_STATE_CLEANUP_MS
    if (cutoff > state.logDate) {
      runCatching { saveUploadState(state.copy(logDate = cutoff)) }
    }
  }

  /** 根据 Issue 更新结果或已记录的 Issue 号决定后续动作 */
  private fun resolveIssueAction(state: UploadState, w: UpdateIssueResult?): IssueAction = when (w) {
    is UpdateIssueResult.Failed -> IssueActionFailed(w.error)
    is UpdateIssueResult.NotFound -> IssueActionCreate
    is UpdateIssueResult.Updated -> IssueActionUpdate(w.issueNumber)
    // With no update result, a stored positive issue number selects an update; null or 0 selects
    // creation.
    null -> {
      val resolveD2 = state.issueNumber ?: 0
      if (resolveD2 > 0) IssueActionUpdate(resolveD2) else IssueActionCreate
    }
  }

  private suspend fun runIssuePipeline(
    state: UploadState,
    logContext: LogContext,
    logKey: String,
    htmlContent: String,
    token: String,
    timestamp: Long,
  ): FeedbackResult {
    // Only thrown exceptions are caught here; a returned Failed is handled in the when below.
    val draft = try {
      FeedbackApi.createIssue(token, htmlContent, false)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      LogSink.e("auto feedback upload failed", e)
      return FeedbackResult.Failed(e.message ?: e.toString())
    }
    return when (draft) {
      is CreateIssueResult.Created -> {
        // Creation records the new issue number, so the next fallback updates this issue instead
        // of creating another.
        saveUploadState(state.copy(
          logDate = timestamp,
          lastLogKey = logKey,
          issueNumber = draft.issueNumber,
          recentEntries = buildRecentEntries(state, logContext, timestamp),
        ))
        LogSink.d("auto feedback uploaded: #${draft.issueNumber}")
        FeedbackResult.Uploaded(draft.issueUrl, draft.issueNumber, false)
      }
      is CreateIssueResult.Failed -> {
        if (draft.retrySuggested) cleanupOldLog(state)
        LogSink.w("auto feedback upload failed: ${draft.message}")
        FeedbackResult.Failed(draft.message)
      }
    }
  }

  /**
   * Also caps recentEntries through buildRecentEntries.
   */
  private val AUTO_LOG_MAX_ENTRIES = 12
  private val UPLOAD_STATE_CLEANUP_MS = 66 * 60 * 60 * 1000L

  private fun loadUploadState(): UploadState {
    // A missing file yields default state.
    val raw = stateStore.value.read("auto_log_upload.json") ?: return UploadState()
    // 旧格式只保存了时间戳
    val migrated = raw.toLongOrNull()
    // A bare number is read as the older format and becomes logDate, with all other fields left at
    // their defaults.
    if (migrated != null) return UploadState(logDate = migrated)
    // Unparseable JSON also falls back to defaults instead of failing.
    return runCatching { jsonFormat.decodeFromString<UploadState>(raw) }.getOrDefault(UploadState())
  }

  private fun saveUploadState(state: UploadState) {
    // Uses the same file name as loadUploadState; both must change together.
    stateStore.value.write("auto_log_upload.json", jsonFormat.encodeToString(state))
  }

  /** 基于变化信号（最新动作日志 + 计数器 + 设备）生成去重 key */
  private suspend fun computeLogKey(): String {
    // A failure in either query becomes 0 in the raw key instead of aborting.
    val latestTime = try {
      AppDb.actionLogDao.queryLatest(1).getOrNull(0)?.let { it.ctime }
    } catch (_: Throwable) { null }
    val counter = try { AppDb.counterDao.queryLatest(1).getOrNull(0) } catch (_: Throwable) { null }
    val deviceId = SettingsManager.getCommonStore().deviceId.value
    // Example raw key: "abc:5:42:3" for device abc, latest action time 5, 42 clicks and counter
    // version 3.
    val raw = "$deviceId:${latestTime ?: 0}:${counter?.clickCount ?: 0}:${counter?.version ?: 0}"
    return runCatching {
      // The SHA-256 digest is written as 64 lowercase hex characters; if the digest fails, the raw
      // string's hashCode is used instead.
      val digest = MessageDigest.getInstance("SHA-256")
      val hash = digest.digest(raw.toByteArray())
      hash.joinToString("") { "%02x".format(it) }
    }.getOrElse { raw.hashCode().toString() }
  }
}
