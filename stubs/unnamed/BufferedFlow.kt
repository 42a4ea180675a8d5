/*
 * Stand-in for kotlinx.coroutines' buffered channel flow: the upstream is collected in the given
 * context into a buffer of the capacity (Channel.BUFFERED is -2) with the overflow policy; each
 * value also becomes the state's value when the state is a MutableStateFlow.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

open class BufferedFlow(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val state: Any?,
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val overflow: BufferOverflow,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.buffer(capacity, overflow).flowOn(context).collect { value ->
            @Suppress("UNCHECKED_CAST")
            (state as? MutableStateFlow<Any?>)?.value = value
            collector.emit(value)
        }
    }
}
