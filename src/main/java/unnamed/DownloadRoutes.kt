/* Where the update download keeps what it learned of its routes: routeStats is the store of their scores (dv4). */
package unnamed

object DownloadRoutes {
    @JvmField
    val routeStats: kotlin.Lazy<dv4?> = lazy { dv4() }
}
