/*
 * Runs the queries of the matching engine (CoroutineTask2 index 20): a query node is run on the
 * default dispatcher, sampled (its timing kept) when asked, and its result handed to the callback;
 * Counters.runCount counts the runs.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun interface QueryNode {
    fun query(sampled: Boolean): Any?
}

fun interface QueryCallback {
    fun onResult(result: Any?, elapsedNanos: Long)
}

object Counters {
    @JvmField
    @Volatile
    var runCount: Long = 0L
}

class QueryEngine {
    fun execute(node: QueryNode, sampled: Boolean, callback: QueryCallback, continuation: Any?): Any? = callSuspend(continuation) {
        withContext(Dispatchers.Default) {
            val start = if (sampled) System.nanoTime() else 0L
            val result = node.query(sampled)
            callback.onResult(result, if (sampled) System.nanoTime() - start else -1L)
        }
    }

    companion object {
        @JvmField
        val instance = QueryEngine()
    }
}
