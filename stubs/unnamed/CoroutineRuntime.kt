/*
 * Stand-in for the top-level helpers of Kotlin's coroutine runtime that the first commit's Kotlin
 * files call unqualified.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

fun throwOnFailure(result: Any?) = CoroutineUtil.throwOnFailure(result)

fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

/** kotlinx.coroutines' delay for a frame that passes its own continuation: COROUTINE_SUSPENDED, then a resume. */
@Suppress("UNCHECKED_CAST")
fun delay(timeMillis: Long, continuation: kotlin.coroutines.Continuation<*>): Any? =
    (suspend { kotlinx.coroutines.delay(timeMillis) })
        .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

/** kotlinx.coroutines' Flow.collect for a frame that passes its own continuation. */
@Suppress("UNCHECKED_CAST")
fun collectFlow(flow: FlowSource, collector: kotlinx.coroutines.flow.FlowCollector<Any?>, continuation: kotlin.coroutines.Continuation<*>): Any? =
    (suspend { (flow as kotlinx.coroutines.flow.Flow<Any?>).collect(collector) })
        .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
