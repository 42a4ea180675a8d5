/* The shared HTTP client (HttpClients.shared) under the names the feedback code gives it. */
package unnamed

import io.ktor.client.HttpClient

object HttpClientHolder {
    val defaultClient: kotlin.Lazy<HttpClient>
        get() = HttpClients.shared

    fun client(): HttpClient = HttpClients.shared.value
}
