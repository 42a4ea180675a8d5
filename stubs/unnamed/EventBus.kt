/*
 * Stands in for kotlinx.coroutines' MutableSharedFlow as the first commit names it: a shared flow
 * that hands every call on to the served one, with post as its non-suspending tryEmit.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

open class EventBus(private val flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow {
    /** Emits without suspending; false when the buffer is full. */
    fun post(event: Any?): Boolean = flow.tryEmit(event)
}
