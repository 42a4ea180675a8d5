package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.RemoteInput;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNsdManager;

import li.gkd.app.MainActivity;
import priv.kit.core.internal.server.PrivilegeServerMain;
import priv.kit.ui.PrivilegeAdbPairingService;

/* The privileged helper from the start: enabled by the user, it finds the wireless-debugging endpoint by mDNS, pairs by the code the user replies to the notification and launches the Privileged Server, whose binder reaches the app's user service. */
@RunWith(RobolectricTestRunner.class)
public class PrivilegeLaunchTest {
    static final String TYPE = "_adb-tls-connect._tcp";
    final NsdManager nsd = RuntimeEnvironment.getApplication().getSystemService(NsdManager.class);
    final ShadowNsdManager nsdShadow = shadowOf(nsd);

    @After
    public void disable() {
        PrivilegeSettings.enabled.getValue().setValue(false);
        PrivilegeServerMain.binder = null;
        PrivilegedServiceState.handle.set(null);
        DispatcherHolder2.current.set(null);
    }

    @Test
    public void fromTheStartTheEnabledHelperPairsLaunchesTheServerAndCallsItsUserService() throws Exception {
        try (ServerSocket adbd = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            BlockingQueue<String> requests = new LinkedBlockingQueue<>();
            Thread daemon = new Thread(() -> serve(adbd, "482913", requests));
            daemon.setDaemon(true);
            daemon.start();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            WebUiBridge bridge = (WebUiBridge) shadowOf(activity.webView).getJavascriptInterface(WebUiBridge.NAME);

            bridge.setPrivilegeEnabled("cb1", true);

            resolveTheDevicesService(adbd.getLocalPort());

            // The daemon does not know the app yet: the pairing notification starts, and the user replies the code to it.
            ServiceController<PrivilegeAdbPairingService> pairing = Robolectric.buildService(PrivilegeAdbPairingService.class, startedPairing()).create().startCommand(0, 1);
            Notification.Action replyAction = shadowOf(pairing.get()).getLastForegroundNotification().actions[1];
            Intent reply = shadowOf(replyAction.actionIntent).getSavedIntent();
            Bundle results = new Bundle();
            results.putCharSequence("pairing_code", "482913");
            RemoteInput.addResultsToIntent(replyAction.getRemoteInputs(), reply, results);
            pairing.withIntent(reply).startCommand(0, 2);

            String request;
            do {
                request = requests.poll(20, TimeUnit.SECONDS);
            } while (request != null && !request.startsWith("shell:"));
            String apk = RuntimeEnvironment.getApplication().getApplicationInfo().sourceDir;
            assertEquals("shell:CLASSPATH=" + apk + " app_process /system/bin priv.kit.core.internal.server.PrivilegeServerMain", request);

            for (int i = 0; i < 200 && DispatcherHolder2.current.getValue() == null; i++) {
                Thread.sleep(50);
            }
            Bitmap shot = DispatcherHolder2.current.getValue().surfaceManager.takeScreenshot(new Rect(0, 0, 4, 3), 0);
            assertEquals(4, shot.getWidth());
            assertEquals(3, shot.getHeight());
        }
    }

    @Test
    public void withTheHelperOffRecoveryStartsNoDiscovery() throws Exception {
        PrivilegeSettings.setEnabled(false);
        Object info = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> PrivilegeRecoveryKt.checkPrivilegeSuspend(true, continuation));
        assertNull(info);
        List<NsdManager.DiscoveryListener> listeners = nsdShadow.getDiscoveryListeners(TYPE);
        assertTrue(listeners == null || listeners.isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    Intent startedPairing() throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (intent != null && "priv.kit.ui.action.START_ADB_PAIRING_NOTIFICATION".equals(intent.getAction())) {
                return intent;
            }
            if (intent == null) {
                Thread.sleep(50);
            }
        }
        throw new AssertionError("the pairing notification never started");
    }

    @Test
    public void aServiceOnAnotherMachineIsIgnoredUntilTheWaitTimesOut() throws Exception {
        java.util.concurrent.Future<Object> waiting = awaitAdbService(1500L);
        resolveAnotherMachinesService();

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

    @Test
    public void aLocalServiceFoundAfterAnotherMachinesIsStillResolved() throws Exception {
        try (ServerSocket adbd = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            java.util.concurrent.Future<Object> waiting = awaitAdbService(5000L);
            NsdManager.ResolveListener first = resolveAnotherMachinesService();
            // NsdManager lets go of a resolve listener once it has delivered the result; the shadow needs telling.
            java.lang.reflect.Method done = ShadowNsdManager.class.getDeclaredMethod("removeResolveListener", NsdManager.ResolveListener.class);
            done.setAccessible(true);
            done.invoke(nsdShadow, first);
            shadowOf(Looper.getMainLooper()).idle();

            // The device's own service, found after the other machine's was turned down, is resolved and accepted.
            resolveTheDevicesService(adbd.getLocalPort());

            assertEquals(new AdbEndpoint("127.0.0.1", adbd.getLocalPort()), waiting.get(10, TimeUnit.SECONDS));
        }
    }

    /** Waits for the ADB service on another thread, as the privilege check does. */
    java.util.concurrent.Future<Object> awaitAdbService(long timeoutMillis) {
        AdbMdnsDiscovery discovery = new AdbMdnsDiscovery(nsd);
        return java.util.concurrent.Executors.newSingleThreadExecutor().submit(() ->
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> discovery.awaitAdbService(timeoutMillis, continuation)));
    }

    /** Another machine's ADB service is found and resolved; gives the listener that resolved it. */
    NsdManager.ResolveListener resolveAnotherMachinesService() throws Exception {
        NsdServiceInfo remote = new NsdServiceInfo();
        remote.setServiceName("other-phone");
        remote.setServiceType(TYPE);
        remote.setHostAddresses(Collections.singletonList(InetAddress.getByAddress(new byte[]{(byte) 203, 0, 113, 7})));
        remote.setPort(5555);
        discoveryListener().onServiceFound(remote);
        shadowOf(Looper.getMainLooper()).idle();
        NsdManager.ResolveListener resolver = nsdShadow.getResolveListeners(remote).get(0);
        resolver.onServiceResolved(remote);
        return resolver;
    }

    /** The device's own ADB service is found and resolved to this machine's port. */
    void resolveTheDevicesService(int port) throws Exception {
        NsdServiceInfo found = new NsdServiceInfo();
        found.setServiceName("adb-device");
        found.setServiceType(TYPE);
        discoveryListener().onServiceFound(found);
        shadowOf(Looper.getMainLooper()).idle();
        List<NsdManager.ResolveListener> resolvers = nsdShadow.getResolveListeners(found);
        assertEquals(1, resolvers.size());
        found.setHostAddresses(Collections.singletonList(InetAddress.getLoopbackAddress()));
        found.setPort(port);
        resolvers.get(0).onServiceResolved(found);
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

    /* The ADB daemon's stand-in: it knows the app once paired by pairingCode; a connection that sends nothing is a port probe, a shell request runs the class app_process is given and gets a line of output. */
    static void serve(ServerSocket server, String pairingCode, BlockingQueue<String> requests) {
        boolean paired = false;
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                OutputStream out = socket.getOutputStream();
                String request;
                while ((request = read(in)) != null) {
                    requests.add(request);
                    if (request.startsWith("shell:")) {
                        Class.forName(request.substring(request.lastIndexOf(' ') + 1)).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
                        out.write("starting Privileged Server\n".getBytes(StandardCharsets.UTF_8));
                        break;
                    }
                    if (request.startsWith("host:pair:")) {
                        paired = request.equals("host:pair:" + pairingCode);
                    }
                    out.write((paired ? "OKAY" : "FAIL").getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                }
            } catch (IOException | ReflectiveOperationException closed) {
                return;
            }
        }
    }

    static String read(DataInputStream in) throws IOException {
        byte[] length = new byte[4];
        try {
            in.readFully(length);
        } catch (EOFException end) {
            return null;
        }
        byte[] request = new byte[Integer.parseInt(new String(length, StandardCharsets.US_ASCII), 16)];
        in.readFully(request);
        return new String(request, StandardCharsets.UTF_8);
    }
}
