/*
 * The diagnostics log that goes with feedback and with the periodic engine-log upload, built from
 * the app's event log (EventLog): when and why it was made, the counts of the skip outcomes and
 * the latest events, newest first. Every action the engine ran ends as one skip outcome
 * (splash_dismissed when confirmed, result_unknown when not), so the two together count the
 * actions.
 */
package unnamed

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The counts of one report: actions run, confirmed gone, rules that missed, failures. */
data class LogSummary(val actions: Int, val confirmedGone: Int, val notMatched: Int, val failed: Int)

/** One built report: its markdown text and its counts. */
data class LogContext(val trigger: String, val content: String, val summary: LogSummary)

object RuleReportBuilder {
    private const val MAX_EVENTS = 50
    private val timeFormat = DateTimeFormatter.ofPattern("MM-dd HH:mm:ss").withZone(ZoneId.systemDefault())

    fun buildReport(trigger: String): LogContext {
        val events = EventLog.recent()
        val confirmed = events.count { it.name == "splash_dismissed" }
        val unknown = events.count { it.name == "result_unknown" }
        val summary = LogSummary(
            actions = confirmed + unknown,
            confirmedGone = confirmed,
            notMatched = events.count { it.name == "match_miss" },
            failed = events.count { it.name.endsWith("_failed") || it.name.endsWith("_error") },
        )
        val content = buildString {
            append("## 诊断日志（").append(trigger).append("）\n")
            append("- 生成时间：").append(AdRecordFormatter.localMinuteFormat.format(Instant.now())).append('\n')
            append("- 动作 ${summary.actions} · 确认消失 ${summary.confirmedGone} · 未命中 ${summary.notMatched} · 失败 ${summary.failed}\n")
            append("\n### 最近事件（最新在前）\n")
            if (events.isEmpty()) append("（无）\n")
            for (e in events.asReversed().take(MAX_EVENTS)) {
                append("- ").append(timeFormat.format(Instant.ofEpochMilli(e.time))).append(' ').append(e.name).append(" · ").append(e.text).append('\n')
            }
        }
        return LogContext(trigger, content, summary)
    }

    fun generateReport(trigger: String): String = buildReport(trigger).content
}
