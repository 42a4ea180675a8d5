/* Stand-in for kotlinx.coroutines' SendChannel as the first commit sends items into it, for a frame (send). */
package unnamed

interface EventSink {
    fun send(item: Any?, continuation: Any?): Any?
}
