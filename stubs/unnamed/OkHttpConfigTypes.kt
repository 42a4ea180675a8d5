/*
 * Stand-ins for the pieces of OkHttp's client builder (ClientConfig) that its defaults name: the
 * connection pool, cache, event listener factory, cookie jar (xu0.a: no cookies), platform (nm3.a),
 * hostname verifier (oc3.a), certificate pinner (SelectionState.EMPTY), default protocols and
 * connection specs, and the UTC time zone. Where OkHttp serves the piece, it is handed on to.
 */
package unnamed

import java.util.TimeZone
import javax.net.ssl.HostnameVerifier
import okhttp3.CertificatePinner
import okhttp3.ConnectionPool
import okhttp3.ConnectionSpec
import okhttp3.Protocol

/** OkHttp's ConnectionPool. */
class ConnectionPool2 {
    @JvmField val pool = ConnectionPool()
}

/** OkHttp's EventListener.Factory. */
interface EventListenerFactory

/** OkHttp's Cache. */
class v8(@JvmField val directory: java.io.File, @JvmField val maxSize: Long)

/** OkHttp's CookieJar. */
interface uu0

/** CookieJar.NO_COOKIES. */
object xu0 {
    @JvmField val a: uu0 = object : uu0 {}
}

/** OkHttp's Platform.get(). */
object nm3 {
    @JvmField val a: Any = "Android"
}

/** OkHttp's OkHostnameVerifier. */
object oc3 {
    @JvmField val a: HostnameVerifier = okhttp3.internal.tls.OkHostnameVerifier
}

/** OkHttp's CertificatePinner; EMPTY pins nothing. */
class SelectionState(@JvmField val pinner: CertificatePinner) {
    companion object {
        @JvmField val EMPTY = SelectionState(CertificatePinner.DEFAULT)
    }
}

/** OkHttpClient's DEFAULT_PROTOCOLS and DEFAULT_CONNECTION_SPECS. */
object ClientDefaults {
    @JvmField val PROTOCOLS: List<Protocol> = listOf(Protocol.HTTP_2, Protocol.HTTP_1_1)
    @JvmField val CONNECTION_SPECS: List<ConnectionSpec> = listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT)
}

/** OkHttp's UTC time zone. */
object TimeZoneConstants {
    @JvmField val TIME_ZONE: TimeZone = TimeZone.getTimeZone("GMT")
}
