/* Probes whether a TCP port takes connections on a host, as AdbMdnsDiscovery checks a resolved endpoint. */
package unnamed

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

/** True when a connection to [host]:[port] opens within a short timeout; the probe socket is closed at once. */
fun isPortListeningOnHost(host: String, port: Int): Boolean =
    try {
        Socket().use { socket ->
            socket.connect(InetSocketAddress(host, port), 500)
        }
        true
    } catch (error: IOException) {
        false
    }
