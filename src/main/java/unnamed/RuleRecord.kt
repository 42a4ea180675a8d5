/*
 * The event-log record of a failed action (FailureRecords): the action's id, the app and activity,
 * the rule's subscription, group and index, the names, the action and how it ended. name, tag and
 * code are the log entry's name, text and level; the JSON payload carries the rest.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class RuleRecord(
    val id: String,
    val appId: String,
    val activityId: String?,
    val subsId: Long,
    val groupKey: Int,
    val ruleIndex: Int,
    val groupName: String,
    val ruleName: String?,
    val action: String?,
    val kind: String,
    val errorType: String?,
    val message: String?,
) {
    @Transient
    @JvmField
    val name: String = "action_failed"

    @Transient
    @JvmField
    val tag: String = "⚠️ 动作执行失败（$appId · $groupName · ${ruleName ?: "规则$ruleIndex"}）：${action ?: "click"} · " +
        (errorType ?: kind) + (if (message != null) " · $message" else "") + " · $id"

    @Transient
    @JvmField
    val code: Int = 1
}
