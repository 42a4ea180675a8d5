/*
 * Whether a server can be reached (the web UI's checkConnection): a TCP connection to host:port
 * within five seconds and, when tls is set, a TLS handshake with the server name. Gives
 * CheckPassed, or CheckFailed with what went wrong.
 */
package unnamed

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import kotlin.coroutines.Continuation

/** The outcome of a connection check. */
sealed interface CheckResult

object CheckPassed : CheckResult

data class CheckFailed(val message: String) : CheckResult

class ConnectionCheck(
    private val host: String,
    private val port: Int,
    private val name: String,
    private val tls: Boolean,
    completion: Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = try {
        Socket().use { socket ->
            socket.connect(InetSocketAddress(host, port), TIMEOUT_MS)
            if (tls) {
                val secure = (SSLSocketFactory.getDefault() as SSLSocketFactory).createSocket(socket, name, port, false) as SSLSocket
                secure.soTimeout = TIMEOUT_MS
                secure.use { it.startHandshake() }
            }
        }
        CheckPassed
    } catch (e: IOException) {
        CheckFailed(e.message ?: e.javaClass.simpleName)
    }

    companion object {
        const val TIMEOUT_MS = 5000
    }
}
