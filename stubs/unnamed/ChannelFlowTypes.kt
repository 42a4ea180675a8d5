/*
 * Stand-ins for kotlinx.coroutines' channel-flow pieces ChannelCollector joins: the producer scope
 * values are sent to (EventScope) and the flow that collects into it (ChannelSink).
 */
package unnamed

/** kotlinx.coroutines' ProducerScope (ProducerContext) as a channel flow sends into it. */
interface EventScope : ProducerContext

/** A channel flow: collectTo sends every value of the flow into the scope. */
interface ChannelSink {
    suspend fun collectTo(scope: EventScope)
}
