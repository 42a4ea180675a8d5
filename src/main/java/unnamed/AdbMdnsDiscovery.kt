/*
 * Finds this device's own wireless-debugging endpoint by browsing mDNS for the
 * _adb-tls-connect._tcp service type and resolving what it finds. awaitAdbService stores a
 * suspended continuation in pendingCallback and then starts discovery. Each found service is
 * handled on the main looper, and isResolving keeps it to one resolve at a time. A resolved
 * service is accepted only if one of its addresses belongs to a local network interface and a
 * probe finds its port listening, with loopback tried first; the continuation is then resumed once
 * and cleared. On success, timeout or cancellation, a cleanup posted to the main handler stops
 * discovery and resets the shared state.
 */
package unnamed

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.net.NetworkInterface
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

@Suppress("DEPRECATION")
class AdbMdnsDiscovery(
    @JvmField val nsdManager: NsdManager,
) {
    /**
     * Listener callbacks and the cleanup post their state changes here, so those changes run on
     * the main thread.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Insertion-ordered record of every service reported during one discovery run; the cleanup in
     * awaitAdbService empties it.
     */
    @JvmField val discoveredServices = linkedSetOf<NsdServiceInfo>()

    @JvmField var isDiscovering = false
    /**
     * Guards against starting a second resolve; a failed or rejected resolve or the cleanup sets
     * it back to false.
     */
    @JvmField var isResolving = false
    /**
     * Continuation of the waiting awaitAdbService call; it is read and nulled before resuming, so
     * it is resumed at most once.
     */
    @JvmField var pendingCallback: ResultCallback? = null

    @JvmField val discoveryListener =
        object : NsdManager.DiscoveryListener {
            override fun onDiscoveryStarted(serviceType: String) {
            }

            // Arrives on an NSD thread, so the work is posted to the main handler; a service found
            // while a resolve is pending is only recorded in the set.
            override fun onServiceFound(service: NsdServiceInfo) {
                mainHandler.post {
                    discoveredServices.add(service)
                    if (!isResolving) {
                        nsdManager.resolveService(service, resolveListener)
                        isResolving = true
                    }
                }
            }

            override fun onServiceLost(service: NsdServiceInfo) {
            }

            override fun onDiscoveryStopped(serviceType: String) {
            }

            override fun onStartDiscoveryFailed(
                serviceType: String,
                errorCode: Int,
            ) {
            }

            override fun onStopDiscoveryFailed(
                serviceType: String,
                errorCode: Int,
            ) {
            }
        }

    @JvmField val resolveListener =
        object : NsdManager.ResolveListener {
            override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
                // Forwarded directly rather than posted, so the interface scan and port probes run
                // on the thread that delivers this callback.
                this@AdbMdnsDiscovery.onServiceResolved(serviceInfo)
            }

            override fun onResolveFailed(
                serviceInfo: NsdServiceInfo,
                errorCode: Int,
            ) {
                // Clearing the flag lets the next found service start a resolve.
                mainHandler.post {
                    isResolving = false
                }
            }
        }

    /**
     * Suspends until a resolved service yields a reachable endpoint or timeoutMs elapses; for
     * example, 5000 gives a five-second window, after which the timeout is rethrown as an
     * IOException.
     */
    suspend fun awaitAdbService(timeoutMs: Long): AdbEndpoint =
        try {
            withTimeout(timeoutMs.milliseconds) {
                suspendCancellableCoroutine<AdbEndpoint> { continuation ->
                    val callback = ResultCallback(continuation)
                    pendingCallback = callback
                    // Discovery callbacks then arrive through discoveryListener while this
                    // coroutine stays suspended.
                    DiscoveryStarter(callback, this@AdbMdnsDiscovery).run()
                }
            }
        } catch (error: TimeoutCancellationException) {
            throw IOException("Timed out discovering ADB service _adb-tls-connect._tcp", error)
        } finally {
            // Posting queues this cleanup behind any onServiceFound work already waiting on the
            // main thread, and isDiscovering ensures stopServiceDiscovery is called only after
            // discovery was started.
            mainHandler.post {
                if (isDiscovering) {
                    nsdManager.stopServiceDiscovery(discoveryListener)
                    isDiscovering = false
                }
                discoveredServices.clear()
                isResolving = false
            }
        }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun onServiceResolved(info: NsdServiceInfo) {
        // API 34 and later report every resolved address; older releases expose one host, which is
        // wrapped as a one-element list.
        val hostAddresses =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                info.hostAddresses
            } else {
                listOf(info.host)
            }
        // Addresses owned by this device's own network interfaces.
        val localHostCandidates =
            if (hostAddresses.isNotEmpty()) {
                // Collects the textual addresses of every interface on this device.
                NetworkInterface.getNetworkInterfaces()
                    .iterator()
                    .asSequence()
                    .flatMap { it.inetAddresses.toList() }
                    .mapNotNull { it.hostAddress }
                    .toSet()
            } else {
                null
            }
        // Picks the first advertised address that matches a local interface, so only services
        // hosted by this device are accepted; it is null when none match.
        val host =
            localHostCandidates?.let { candidates ->
                hostAddresses
                    .asSequence()
                    .mapNotNull { it.hostAddress }
                    .firstOrNull { hostAddress -> hostAddress in candidates }
            }
        // Services from other machines are ignored, and the caller keeps waiting.
        if (host == null) {
            mainHandler.post {
                isResolving = false
            }
            return
        }
        val port = info.port
        // Loopback is preferred when the port is reachable there.
        val endpoint =
            when {
                isPortListeningOnHost("127.0.0.1", port) -> AdbEndpoint("127.0.0.1", port)
                isPortListeningOnHost(host, port) -> AdbEndpoint(host, port)
                else -> null
            }
        // Neither address answered, so the wait continues.
        if (endpoint == null) {
            mainHandler.post {
                isResolving = false
            }
            return
        }

        val callback = pendingCallback
        pendingCallback = null
        // Only an active continuation is resumed; if it is cancelled, the handler just clears the
        // field.
        callback?.continuation?.takeIf { it.isActive }?.resume(endpoint) { _ -> pendingCallback = null }
    }
}
