/*
 * Stand-ins for the pieces of ktor's OkHttp engine that ActionDispatcher's kind 15 uses to make a
 * client per timeout setting: the engine's factory (its configuration step and the shared default
 * client), the client (ClientSettings, OkHttpClient's fields as a builder copies them), the
 * per-request timeouts and the timeout checks. The client is not run here: ktor's client on
 * OkHttp (HttpClients) is what the app's requests go through.
 */
package unnamed

import java.net.ProxySelector
import javax.net.SocketFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/** OkHttpClient: the settings a builder (ClientConfig) made, read back by newBuilder. */
class ClientSettings(config: ClientConfig) {
    @JvmField val connectionPool: ConnectionPool2? = config.connectionPool
    @JvmField val cache: v8? = config.cache
    @JvmField val interceptors: List<Any?> = ArrayList(config.interceptors)
    @JvmField val networkInterceptors: List<Any?> = ArrayList(config.networkInterceptors)
    @JvmField val dispatcher: ErrorThrowers? = config.dispatcher
    @JvmField val followSslRedirects = config.followSslRedirects
    @JvmField val followRedirects = config.followRedirects
    @JvmField val proxyAuthenticator: bq1? = config.proxyAuthenticator
    @JvmField val retryOnConnectionFailure = config.retryOnConnectionFailure
    @JvmField val cookiesEnabled = config.cookiesEnabled
    @JvmField val authenticator: bq1? = config.authenticator
    @JvmField val cookieJar: uu0? = config.cookieJar
    @JvmField val proxySelector: ProxySelector? = config.proxySelector
    @JvmField val defaultAuthenticator: bq1? = config.defaultAuthenticator
    @JvmField val socketFactory: SocketFactory? = config.socketFactory
    @JvmField val sslSocketFactory: SSLSocketFactory? = config.sslSocketFactory
    @JvmField val trustManager: X509TrustManager? = config.trustManager
    @JvmField val protocols: List<*>? = config.protocols
    @JvmField val connectionSpecs: List<*>? = config.connectionSpecs
    @JvmField val hostnameVerifier: HostnameVerifier? = config.hostnameVerifier
    @JvmField val certificatePinner: SelectionState? = config.certificatePinner
    @JvmField val callFactory: ActiveCheckKt? = config.callFactory
    @JvmField val connectTimeout = config.connectTimeout
    @JvmField val readTimeout = config.readTimeout
    @JvmField val writeTimeout = config.writeTimeout
    @JvmField val pingInterval = config.pingInterval
    @JvmField val minWebSocketMessageToCompress: Long = config.minWebSocketMessageToCompress.toLong()
    @JvmField val routeDatabase: ManagedStateWrapper? = config.routeDatabase
    @JvmField val eventListenerFactory: EventListenerFactory? = config.eventListenerFactory
}

/** ktor's OkHttp engine: its configuration step (config.target runs on each builder) and the shared client. */
class ClientFactory(@JvmField val config: Slot) {
    companion object {
        @JvmField val DEFAULT: kotlin.Lazy<ClientSettings> = lazy { ClientSettings(ClientConfig()) }
    }
}

/** ktor's HttpTimeout settings of a request: null leaves the client's. */
class TimeoutSettings(@JvmField val connectTimeout: Number?, @JvmField val readTimeout: Number?)

object TimeoutSupport {
    @JvmField val logger = LogSink
}

object TimeoutUtil {
    /** OkHttp's checkDuration: a timeout in milliseconds as the int a builder keeps; it must fit. */
    @JvmStatic
    fun checkMillis(millis: Long): Int {
        require(millis >= 0L) { "timeout < 0" }
        require(millis <= Int.MAX_VALUE) { "timeout too large." }
        return millis.toInt()
    }
}

object ArrayUtils {
    /** Kotlin's MutableCollection.addAll. */
    @JvmStatic
    fun addAll(target: MutableCollection<Any?>, elements: Collection<*>) {
        target.addAll(elements)
    }
}
