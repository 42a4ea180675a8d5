/*
 * Stand-ins for the pieces of kotlinx.coroutines' flow operators that WebUiBridgeTask's variant 10
 * is handed: a source flow forwarded into a sink within a scope (emitAll). forward hands on to
 * kotlinx.coroutines' Flow.collect.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The scope a forward runs in. */
interface FlowScope

/** A flow whose values are forwarded. */
interface SourceFlow : Flow<Any?>

/** Where forwarded values go. */
interface FlowSink : FlowCollector<Any?>

object FlowOps {
    /** Emits every value of source into sink; gives Unit when the source completes. */
    @JvmStatic
    fun forward(source: SourceFlow?, sink: FlowSink?, scope: FlowScope?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = {
            source!!.collect(sink!!)
            Unit
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
