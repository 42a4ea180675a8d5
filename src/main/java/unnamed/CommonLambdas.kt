/*
 * The two-argument callbacks of the update download, told apart by kind: 19 logs a route that
 * failed and puts it on a cooldown that grows with its failures (a minute each, ten at most); 20
 * remembers a route's speed in KB/s, blending it into the speed remembered before (30% new).
 */
package unnamed

class CommonLambdas(private val kind: Int) : fg1 {
    override fun C(first: Any?, second: Any?): Any? {
        val url = first as String
        val key = RouteKeys.keyFor(url)
        val now = System.currentTimeMillis()
        when (kind) {
            19 -> {
                val error = second as Exception
                ErrorLog.report("download_route_failed: $url", error, "li.gkd.app.ui.webui.UpdateDownload.start(WebUiBridge.kt:1786)")
                val previous = QoState.routeScores.value[key]
                val fails = (previous?.fails ?: 0) + 1
                val score = RouteScore(fails, previous?.emaKbps ?: 0L, now + 60_000L * minOf(fails, 10), now)
                QoState.routeScores.value = QoState.routeScores.value + (key to score)
            }
            20 -> {
                val kbps = second as Long
                val previous = QoState.routeScores.value[key]
                val smoothed = if (previous == null || previous.emaKbps <= 0L) kbps
                else previous.emaKbps + (kbps - previous.emaKbps) * 3L / 10L
                QoState.routeScores.value = QoState.routeScores.value + (key to RouteScore(0, maxOf(0L, smoothed), 0L, now))
                LogSink.d("download_route_remembered: $key ($kbps KB/s)")
            }
            else -> throw IllegalArgumentException("no download callback of kind $kind")
        }
        return Unit
    }
}
