/*
 * The app's HTTP clients: one ktor client on OkHttp, shared by the update check and the downloads,
 * decoding JSON bodies (served as JSON or as plain text) with kotlinx.serialization. okHttp is the OkHttp client it is built on; a run
 * may set it before the first request (a proxy, or a test's local server).
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object HttpClients {
    @JvmStatic
    @Volatile
    var okHttp: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    @JvmField
    val shared: kotlin.Lazy<HttpClient> = lazy {
        HttpClient(OkHttp) {
            engine { preconfigured = okHttp }
            install(ContentNegotiation) {
                val format = Json { ignoreUnknownKeys = true }
                json(format)
                // raw.githubusercontent.com and the proxies in front of it serve JSON as text/plain
                json(format, ContentType.Text.Plain)
            }
        }
    }
}

/** The shared client, as the update check names it. */
val httpClient: HttpClient
    get() = HttpClients.shared.value
