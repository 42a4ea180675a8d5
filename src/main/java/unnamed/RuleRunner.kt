/*
 * The rule engine: from the loaded subscriptions to an action on the screen. For the app in the
 * foreground it takes the enabled subscriptions' groups for that app and their global groups (those
 * the user's configs, or else their own switch, turn off are left out: RuleSummary), parses each group's rules (ActionDispatcher
 * kind 17 through RuleParser) once per subscription snapshot, and on each root it is handed runs
 * them in order (by their order, rules within their priorityTime first): the first available rule
 * whose selectors find a target gets its action run, and the result goes to the after-action
 * callback (PrefetchClickAction, which logs it). A page change (another activity, or another app
 * for a rule with resetMatch "app") starts the rules' counts afresh; a rule still waiting for its
 * matchDelay or actionCd is kept as a ScheduledTrigger for when it becomes ready, and the earliest
 * gets a read of the screen then (scheduleNext: QueryTask, its delay recorded by ActionWrapper kind 0). Each rule's outcome
 * (not matched, matched, how its action ended) goes to DispatchTask kind 0, which tracks misses and
 * confirms skips.
 */
package unnamed

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityNodeInfo
import kotlinx.serialization.json.JsonElement

object RuleRunner {
    private val parser = RuleParser()
    private var snapshot: SubscriptionSnapshot? = null
    private var summary: RuleSummary? = null
    private val rulesByApp = HashMap<String, List<Rule>>()
    var pageTime = 0L
        private set
    private var pageAppId: String? = null
    private var pageActivityId: String? = null
    /** The rules that will be ready later on this page, with when. */
    val triggers = ArrayList<ScheduledTrigger>()

    /** One rule of a group, parsed by ActionDispatcher's kind 17. */
    fun parse(element: JsonElement): RuleMatch = parser.parse(element)

    /** The rules for the app in the snapshot, parsed once per snapshot, in their order. */
    @Synchronized
    fun rulesFor(snapshot: SubscriptionSnapshot, appId: String): List<Rule> {
        val summary = RuleSummary.current()
        if (snapshot !== this.snapshot || summary !== this.summary) {
            this.snapshot = snapshot
            this.summary = summary
            rulesByApp.clear()
        }
        return rulesByApp.getOrPut(appId) {
            val rules = ArrayList<Rule>()
            for ((id, subscription) in snapshot.subscriptions) {
                val item = snapshot.stateMap[id] ?: continue
                if (!item.enable) continue
                val groups = Subscription.forApp(subscription, appId).groups.map { it.source to it as RuleEntry } +
                    subscription.items.map { it.source to it as RuleEntry }
                for ((source, group) in groups) {
                    if (!RuleSummary.isEnabled(summary, subscription, appId, group)) continue
                    val elements = if (group is RuleGroup) group.rules else (group as RuleItem).rules
                    val match = ResolvedGroup(subscription, item, group)
                    try {
                        val parsed = elements.mapIndexed { index, element -> Rule(parse(element as JsonElement), match, index) }
                        rules.addAll(parsed.filter { RuleSummary.appliesTo(it.a, group, appId) })
                    } catch (e: Exception) {
                        LogSink.w("rule group ${group.key} of subscription $id left out: $e")
                    }
                }
            }
            rules.sortedBy { it.a.order ?: 0 }
        }
    }

    /** Starts a new page when the app or activity changed since the last round. */
    @Synchronized
    fun onPage(top: TopActivity, rules: List<Rule>, now: Long) {
        val appChanged = top.appId != pageAppId
        if (!appChanged && top.activityId == pageActivityId) return
        pageAppId = top.appId
        pageActivityId = top.activityId
        pageTime = now
        for (rule in rules) {
            if (appChanged || rule.a.resetMatch != "app") rule.reset()
        }
    }

    /** Runs one round on root for the foreground app; returns the rule whose action ran, or null. */
    suspend fun run(service: AccessibilityService, root: AccessibilityNodeInfo, top: TopActivity, after: Function3<Any?, Any?, Any?, Any?>?, now: Long): Rule? {
        val current = SubscriptionRepository.snapshot() ?: return null
        val rules = rulesFor(current, top.appId)
        onPage(top, rules, now)
        val tree = ResultExt()
        val ordered = rules.filter { it.matchesActivity(top.appId, top.activityId) }
            .sortedBy { if (it.isPriority(now, pageTime)) 0 else 1 }
        triggers.clear()
        // Each rule's outcome goes to the rule-outcome callback (DispatchTask kind 0): misses are
        // tracked, skips and actions confirmed by what the rule finds next.
        val outcomes = DispatchTask(MatchRound(top), 0)
        for (rule in ordered) {
            if (!rule.isAvailable(now, pageTime)) {
                val ready = rule.readyTime(pageTime)
                if (ready > now && rule.isAvailable(ready, pageTime)) triggers.add(ScheduledTrigger(rule, ready))
                // A rule that acted on this page and waits for its cooldown, or is at its maximum,
                // is still looked for: whether its target is still there tells how its action went.
                if (rule.actionCount > 0) {
                    val limited = rule.a.actionMaximum != null && rule.actionCount >= rule.a.actionMaximum!!
                    if (rule.query(root, tree) == null) {
                        outcomes.combine(rule, "not_matched", false, null)
                    } else {
                        outcomes.combine(rule, if (limited) "ActionLimitReached" else "Cooldown", true, null)
                    }
                }
                continue
            }
            val node = rule.query(root, tree)
            if (node == null) {
                outcomes.combine(rule, "not_matched", false, null)
                continue
            }
            outcomes.combine(rule, "matched", true, null)
            var error: Exception? = null
            val result = try {
                ActionPerformer.perform(service, node, rule.a.action, rule.a)
            } catch (e: Exception) {
                LogSink.w("action of ${rule.j()} failed: $e")
                error = e
                ActionResult(rule.a.action ?: "click", false)
            }
            val kind = if (error != null) MatchActionKind.Error else if (result.b) MatchActionKind.Performed else MatchActionKind.NotPerformed
            // A diagnostic session that records (DiagnosticService) takes the action among its events.
            DiagnosticServiceLocator.service().recorder.record(null, if (result.b) WorkPhase.Completed else WorkPhase.Failed, "rule_action", result.a, input = rule.j())
            outcomes.combine(rule, "matched", true, MatchActionOutcome(kind, result, error?.javaClass?.simpleName, error?.message, 0))
            if (result.b) rule.trigger(now)
            after?.invoke(rule, node, result)
            return rule
        }
        return null
    }

    /** After a round at now: the earliest waiting rule gets the host's next read at its time. */
    fun scheduleNext(host: AndroidMatchHost, now: Long) {
        val next = triggers.minByOrNull { it.time } ?: return
        val scope = host.service.getScope()
        ActionWrapper(host, 0).invoke(scope, next, next.time - now)
        host.delayedRead?.cancel(null)
        host.delayedRead = CoroutineUtil.launch(scope, null, null, QueryTask(host, null, 1), 3)
    }
}
