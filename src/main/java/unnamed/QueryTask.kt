/*
 * A match host's delayed read (kind 1), the query ActionWrapper kind 0 records with a rule's delay:
 * launched in the host's scope, it waits until the earliest rule still waiting after the last round
 * (RuleRunner.triggers) is due, then has the host read the active window's root again.
 */
package unnamed

import kotlinx.coroutines.delay

class QueryTask(@JvmField val host: Any?, completion: Any?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?>, SuspendFunction2 {
    override fun invoke(first: Any?, second: Any?): Any? = callSuspend(second) {
        val due = RuleRunner.triggers.minOfOrNull { it.time }
        if (due != null) {
            delay(due - System.currentTimeMillis())
            (host as AndroidMatchHost).requestRootRead()
        }
    }
}
