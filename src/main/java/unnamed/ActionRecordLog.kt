/*
 * The recorder of report-log events (ActionDispatcher's kind 14): the events by id, the summaries
 * published from them, the emitter that sends them and the channel that tells of a changed status.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class EventInfo(@JvmField val id: String, @JvmField val startTime: Long, @JvmField val finished: Boolean)

class RecordedEvent(@JvmField val info: EventInfo)

class EventSummary(@JvmField val startTime: Long, @JvmField val id: String, @JvmField val finished: Boolean)

/** Sends the published summaries once started. */
class LogEmitter {
    @Volatile @JvmField var started = false

    fun start() {
        started = true
    }
}

/** A conflated channel of status changes; send never suspends. */
class StatusChannel {
    @JvmField val channel = Channel<Unit>(Channel.CONFLATED)

    fun send(value: Unit) {
        channel.trySend(value)
    }
}

object Recorder {
    @JvmField val lock = Any()
    @JvmField val currentSnapshots = LinkedHashMap<String, RecordedEvent>()
    @JvmField val summaries = LinkedHashMap<String, EventSummary>()
    @JvmField val emitter: kotlin.Lazy<LogEmitter> = lazy { LogEmitter() }
    @JvmField val reportLogStatusChannel = StatusChannel()

    /** Publishes an event's summary, replacing the one published for the same id. */
    @JvmStatic
    fun publish(summary: EventSummary) {
        synchronized(lock) { summaries[summary.id] = summary }
    }
}
