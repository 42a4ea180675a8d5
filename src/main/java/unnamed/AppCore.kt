/*
 * The app's core under the name the update download gives it: instance is the app's container (its
 * database); rankRoutes orders a download's URLs by their routes' scores.
 */
package unnamed

object AppCore {
    @JvmField
    val instance: AppContainer = AppContainer.instance

    /**
     * Routes still cooling down after failures go last; the others by their remembered speed,
     * fastest first. Routes alike keep the given order.
     */
    @JvmStatic
    fun rankRoutes(urls: List<*>, scores: Map<String, RouteScore>, keyOf: cg1): List<DownloadSource> {
        val now = System.currentTimeMillis()
        return urls.map { url -> DownloadSource(url as String, keyOf.G(url) as String) }
            .sortedWith(compareBy<DownloadSource> { (scores[it.routeKey]?.cooldownUntil ?: 0L) > now }
                .thenByDescending { scores[it.routeKey]?.emaKbps ?: 0L })
    }
}
