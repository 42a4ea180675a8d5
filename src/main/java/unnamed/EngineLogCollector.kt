/*
 * Collects the engine log for a report (WebUiBridgeTask's variant 14): the diagnostics log
 * RuleReportBuilder makes for the trigger label, built on the IO dispatcher, for a frame that
 * passes its continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EngineLogCollector private constructor() {
    fun collect(label: String, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { withContext(Dispatchers.IO) { RuleReportBuilder.generateReport(label) } }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    companion object {
        @JvmField
        val INSTANCE = EngineLogCollector()
    }
}
