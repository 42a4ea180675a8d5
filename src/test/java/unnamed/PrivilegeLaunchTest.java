package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Looper;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNsdManager;

/* The privilege recovery finds the wireless-debugging endpoint by mDNS and launches the Privileged Server over it. */
@RunWith(RobolectricTestRunner.class)
public class PrivilegeLaunchTest {
    static final String TYPE = "_adb-tls-connect._tcp";
    final NsdManager nsd = RuntimeEnvironment.getApplication().getSystemService(NsdManager.class);
    final ShadowNsdManager nsdShadow = shadowOf(nsd);

    @After
    public void disable() {
        PrivilegeSettings.enabled.getValue().setValue(false);
    }

    @Test
    public void recoveryDiscoversTheEndpointAndSendsTheLaunchCommand() throws Exception {
        try (ServerSocket adbd = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            BlockingQueue<String> requests = new LinkedBlockingQueue<>();
            Thread daemon = new Thread(() -> serve(adbd, requests));
            daemon.setDaemon(true);
            daemon.start();
            PrivilegeSettings.enabled.getValue().setValue(true);

            PrivilegeRecoveryKt.requestPrivilegeRecovery();

            NsdServiceInfo found = new NsdServiceInfo();
            found.setServiceName("adb-device");
            found.setServiceType(TYPE);
            discoveryListener().onServiceFound(found);
            shadowOf(Looper.getMainLooper()).idle();
            List<NsdManager.ResolveListener> resolvers = nsdShadow.getResolveListeners(found);
            assertEquals(1, resolvers.size());
            NsdServiceInfo resolved = new NsdServiceInfo();
            resolved.setServiceName("adb-device");
            resolved.setServiceType(TYPE);
            resolved.setHostAddresses(Collections.singletonList(InetAddress.getLoopbackAddress()));
            resolved.setPort(adbd.getLocalPort());
            resolvers.get(0).onServiceResolved(resolved);

            String request = requests.poll(20, TimeUnit.SECONDS);
            assertNotNull("the launch command never reached the ADB stand-in", request);
            String apk = RuntimeEnvironment.getApplication().getApplicationInfo().sourceDir;
            assertEquals("shell:CLASSPATH=" + apk + " app_process /system/bin priv.kit.core.internal.server.PrivilegeServerMain", request);
        }
    }

    @Test
    public void aServiceOnAnotherMachineIsIgnoredUntilTheWaitTimesOut() throws Exception {
        AdbMdnsDiscovery discovery = new AdbMdnsDiscovery(nsd);
        java.util.concurrent.Future<Object> waiting = java.util.concurrent.Executors.newSingleThreadExecutor().submit(() ->
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> discovery.awaitAdbService(1500L, continuation)));
        NsdServiceInfo remote = new NsdServiceInfo();
        remote.setServiceName("other-phone");
        remote.setServiceType(TYPE);
        remote.setHostAddresses(Collections.singletonList(InetAddress.getByAddress(new byte[]{(byte) 203, 0, 113, 7})));
        remote.setPort(5555);
        discoveryListener().onServiceFound(remote);
        shadowOf(Looper.getMainLooper()).idle();
        nsdShadow.getResolveListeners(remote).get(0).onServiceResolved(remote);

        try {
            waiting.get(10, TimeUnit.SECONDS);
            throw new AssertionError("a service of another machine was accepted");
        } catch (java.util.concurrent.ExecutionException e) {
            assertTrue(e.getCause() instanceof IOException);
            assertEquals("Timed out discovering ADB service _adb-tls-connect._tcp", e.getCause().getMessage());
        }
        shadowOf(Looper.getMainLooper()).idle();
        List<NsdManager.DiscoveryListener> left = nsdShadow.getDiscoveryListeners(TYPE);
        assertTrue(left == null || left.isEmpty());
    }

    NsdManager.DiscoveryListener discoveryListener() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            List<NsdManager.DiscoveryListener> listeners = nsdShadow.getDiscoveryListeners(TYPE);
            if (listeners != null && !listeners.isEmpty()) {
                return listeners.get(0);
            }
            Thread.sleep(50);
        }
        throw new AssertionError("discovery of " + TYPE + " never started");
    }

    /* The ADB daemon's stand-in: a connection that sends nothing is a port probe; a request gets a line of output. */
    static void serve(ServerSocket server, BlockingQueue<String> requests) {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                byte[] length = new byte[4];
                try {
                    in.readFully(length);
                } catch (EOFException probe) {
                    continue;
                }
                byte[] request = new byte[Integer.parseInt(new String(length, StandardCharsets.US_ASCII), 16)];
                in.readFully(request);
                OutputStream out = socket.getOutputStream();
                out.write("starting Privileged Server\n".getBytes(StandardCharsets.UTF_8));
                out.flush();
                requests.add(new String(request, StandardCharsets.UTF_8));
            } catch (IOException closed) {
                return;
            }
        }
    }
}
