/*
 * The skip-ad record line under the names the Kotlin callers give it: AutoAmsLogClient for the
 * engine-log upload (its record and the batch table's time format), buildRecord for the feedback
 * report's record with its extra pairs. Both hand on to AdRecordFormatter.
 */
package unnamed

import java.time.format.DateTimeFormatter

object AutoAmsLogClient {
    /** The record that heads an automatic upload: its type, its channel (the trigger) and the time. */
    fun buildAutoUrl(type: String, channel: String, time: Long): String =
        AdRecordFormatter.buildRecord(type, channel, time, null, 8)

    val tableTimeFormatter: DateTimeFormatter
        get() = AdRecordFormatter.localMinuteFormat
}

/** A record of type tag on channel title, now, with the env pairs added to it. */
fun buildRecord(tag: String, title: String, env: List<Pair<String, String>>): String =
    AdRecordFormatter.buildRecord(tag, title, 0L, env.map { NameValuePair(it.first, it.second) }, 4)
