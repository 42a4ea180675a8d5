/* What a download's requests go through: the HTTP client, set by whoever starts the download. */
package unnamed

import io.ktor.client.HttpClient

class RequestContext {
    lateinit var client: HttpClient
}
