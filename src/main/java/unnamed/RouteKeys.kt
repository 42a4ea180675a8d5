/*
 * The key a download route's score is kept under: the URL's host, with the first path segment for
 * proxies that carry the real URL in their path (so gh-proxy.com/https://... is gh-proxy.com).
 */
package unnamed

import java.net.URI

object RouteKeys {
    @JvmStatic
    fun keyFor(url: String): String = try {
        URI(url).host ?: url
    } catch (e: Exception) {
        url
    }
}
