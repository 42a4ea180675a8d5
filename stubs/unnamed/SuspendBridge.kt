/*
 * Stand-in for the two ways Kotlin's compiled code crosses between a suspend function and a frame
 * that passes its continuation by hand (kotlin.coroutines.intrinsics): callSuspend runs a suspend
 * block with a given continuation (giving COROUTINE_SUSPENDED or the value), awaitFrame calls a
 * frame-style function from a suspend function, handing it the continuation under the first
 * commit's continuation types (CoroutineUtil.continuation).
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
fun <T> callSuspend(continuation: Any?, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<T>)

@Suppress("UNCHECKED_CAST")
suspend fun awaitFrame(call: (kotlin.coroutines.Continuation<Any?>) -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { call(CoroutineUtil.continuation(it as kotlin.coroutines.Continuation<Any>) as kotlin.coroutines.Continuation<Any?>) }

/** kotlinx.coroutines' FlowCollector.emit, called from a suspend function on the frame-style consumer. */
suspend fun SuspendConsumer.emit(value: Any?): Any? = awaitFrame { emit(value, it as Continuation<*>) }
