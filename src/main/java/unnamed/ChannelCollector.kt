package unnamed

/**
 * Runs [CoroutineUtil.runWith] in the given scope with the captured sink.
 */
internal class ChannelCollector(
    private val channelSink: ChannelSink
) {
    suspend operator fun invoke(scope: EventScope): Any? {
        return awaitFrame { CoroutineUtil.runWith(scope, channelSink, it) }
    }
}
