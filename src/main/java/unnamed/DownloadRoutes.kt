/* Where the update download keeps what it learned of its routes: routeStats is the store of their scores (RouteScoreStore). */
package unnamed

object DownloadRoutes {
    @JvmField
    val routeStats: kotlin.Lazy<RouteScoreStore?> = lazy { RouteScoreStore() }
}
