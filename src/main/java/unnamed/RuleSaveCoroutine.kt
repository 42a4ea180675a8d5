/*
 * Saves a custom rule in two suspending steps. First it checks the content and the target group,
 * then runs a SaveBlock through TimeoutRunner.run with -2L (label 1), then asks
 * RuleJson.findFirstActive whether the local subscription is ready (label 2). The fields
 * packageName, ruleName, subscription and isNewRule keep the needed locals across those
 * suspensions. Every outcome is returned as a RuleError or an OkResult carrying the rule name,
 * except cancellation, which is rethrown.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * 保存自定义规则：校验内容与目标规则，写入本地订阅后记录一条事件。
 */
class RuleSaveCoroutine(val request: RuleRequest, continuation: Continuation<Any?>?) :
    SuspendLambdaBase(2, continuation),
    HeaderSink {
    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o1 as Continuation<Any?>, o) as RuleSaveCoroutine).invokeSuspend(
            Unit,
        )
    }

    override fun create(continuation: Continuation<*>?, o: Any?): Continuation<Any?> {
        val ta = RuleSaveCoroutine(request, continuation as Continuation<Any?>?)
        return ta
    }

    lateinit var packageName: String
    lateinit var ruleName: String
    lateinit var subscription: ParsedRule
    var isNewRule: Boolean = false
    var label: Byte = 0

    override fun invokeSuspend(o: Any?): Any? {
        val v = request
        val a = v.scope
        val c = v.ruleId
        val step = label.toInt()
        var i = 0
        val t: Boolean
        val q: String
        lateinit var r: String
        lateinit var s: ParsedRule
        lateinit var s1: Subscription
        when (step) {
            0 -> {
                if (v.content.isBlank()) {
                    return RuleError("规则内容不能为空")
                }
                s1 = RuleJson.currentSnapshot() ?: return RuleError("订阅库未就绪，请过几秒再试")
                // A null or negative ruleId, such as -1, means a new rule. Otherwise an existing
                // custom rule is being edited.
                t = c == null || c < 0
                q = v.name.trim()
            }

            1, 2 -> {
                t = isNewRule
                s = subscription
                r = ruleName
                q = packageName
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            if (step != 0) CoroutineUtil.throwOnFailure(o)
            var o2: Any? = o
            if (step == 0) {
                // The scope value "global" selects the snapshot's global groups; any other scope
                // uses the groups of the app named by the trimmed name.
                val h = if (a == "global") s1.globalGroups else Subscription.forApp(s1, q).groups
                val j = if (t) null else h.find { o3 -> o3.key == c }
                // An edit needs the target rule to exist and to carry the custom prefix; other
                // rules cannot be edited this way.
                if (!t && (j == null || !j.name.startsWith("自定义·"))) {
                    return RuleError("规则不存在或已删除")
                }
                val list = ArrayList<RuleEntry>()
                for (o3 in h) {
                    if (o3.name.startsWith("自定义·")) {
                        list.add(o3)
                    }
                }
                val list1 = ArrayList<String>(list.size)
                for (j1 in list) {
                    list1.add(j1.name)
                }
                // When editing, the rule's own name is removed from the list of custom names, so
                // parseRule gets only the other custom rules.
                val list2 = if (j != null) {
                    CollectionUtil.excluding(
                        j.name,
                        list1,
                    )
                } else {
                    list1
                }
                val rh = RuleJson.parseRule(v, list2, j?.name)
                r = rh.first
                s = rh.second
                val sk = SaveBlock(t, v, s, q, j, 0.toByte())
                // Stored before suspending so that a resume at label 1 or 2 can restore these
                // values.
                packageName = q
                ruleName = r
                subscription = s
                isNewRule = t
                this.label = 1
                o2 = TimeoutRunner.run(-2L, sk, this)
                if (o2 === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            var o1: Any? = o
            // At label 2, o already holds the Boolean from findFirstActive, so the parse-result
            // check is skipped.
            if (step != 2) {
                val a1 = o2 as ParseResult
                if (a1 is ParseFailure) {
                    return RuleError(ParseMessages.describe(a1))
                }
                if (a1 !is ParseSuccess) {
                    throw NoWhenBranchMatchedException()
                }
                packageName = q
                ruleName = r
                subscription = s
                isNewRule = t
                this.label = 2
                o1 = RuleJson.findFirstActive(this)
                if (o1 === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            if (!(o1 as Boolean)) {
                return RuleError("本地订阅未初始化，请稍后重试")
            }
            val a2 = s.primary
            val b = s.secondary
            // The rule count comes from primary, or from secondary when primary is null; it stays
            // 0 when neither has rules.
            val y = a2?.rules ?: b?.rules
            if (y != null) {
                i = y.size
            }
            // The defaults are 2000 ms and 6. For example, with no overrides the log reads "2s/6",
            // using whole seconds from integer division.
            val l = a2?.fuseWindowMs ?: b?.fuseWindowMs ?: 2000L
            val intValue = a2?.fuseLimit ?: b?.fuseLimit ?: 6
            EventLog.record(
                if (t) {
                    "custom_rule_added"
                } else {
                    "custom_rule_updated"
                },
                ((
                    if (t) {
                        "✍️ 自定义规则已保存："
                    } else {
                        "♻️ 自定义规则已更新："
                    }
                    ) + r) +
                    "（" + (if (a == "global") "所有应用" else q) + " · 规则 " + i + " 条" +
                    " · 保险丝 " + (l / 1000L) + "s/" + intValue + " 次）——GKD 组直接入本地订阅，引擎统一调度",
            )
            return OkResult(r)
        } catch (e: RuleValidationException) {
            return RuleError(e.message ?: "规则校验失败")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return RuleError("保存失败：" + (e.message ?: e.javaClass.simpleName))
        }
    }
}
