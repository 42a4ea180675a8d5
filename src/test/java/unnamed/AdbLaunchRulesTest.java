package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLHandshakeException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/* The launch over ADB (DispatchLambda kind 6) against a daemon on this machine: which connect failures are retried, wrapped or passed on, and how a launch's output is judged. */
@RunWith(RobolectricTestRunner.class)
public class AdbLaunchRulesTest {
    final AtomicInteger connections = new AtomicInteger();

    static Throwable launch(int port, LaunchTranscript transcript) {
        AdbEndpoint endpoint = new AdbEndpoint("localhost", port);
        try (AdbConnection connection = new AdbConnection(endpoint)) {
            new DispatchLambda(null, endpoint, new AdbLaunchContext(RuntimeEnvironment.getApplication()),
                    transcript, new ServerCommand("app_process /system/bin Server")).invoke(connection);
            return null;
        } catch (Throwable e) {
            return e;
        }
    }

    /* A daemon that answers the TLS request with tls and the shell request with output, counting its connections. */
    ServerSocket daemon(String tls, String output) throws IOException {
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            while (true) {
                try (Socket socket = server.accept()) {
                    connections.incrementAndGet();
                    DataInputStream in = new DataInputStream(socket.getInputStream());
                    PrivilegeLaunchTest.read(in);
                    socket.getOutputStream().write(tls.getBytes(StandardCharsets.US_ASCII));
                    if (PrivilegeLaunchTest.read(in) != null) {
                        socket.getOutputStream().write(output.getBytes(StandardCharsets.UTF_8));
                    }
                } catch (IOException closed) {
                    return;
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    @Test
    public void anUnpairedDaemonEndsTheLaunchAtOnce() throws Exception {
        try (ServerSocket adbd = daemon("FAIL", "")) {
            assertTrue(launch(adbd.getLocalPort(), new LaunchTranscript()) instanceof SSLHandshakeException);
            assertEquals(1, connections.get());
        }
    }

    @Test
    public void aRefusedConnectIsRetriedThenTheEndpointReportedUnavailable() throws Exception {
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        LaunchTranscript transcript = new LaunchTranscript();
        Throwable failure = launch(closed, transcript);
        // Not 127.0.0.1: a local network endpoint.
        assertTrue(failure instanceof EndpointUnavailableException);
        assertTrue(failure.getCause() instanceof ConnectException);
        assertTrue(transcript.lines.contains("diag: ADB connect attempt 5/5"));
    }

    @Test
    public void aStarterFailureInTheOutputFailsTheLaunch() throws Exception {
        try (ServerSocket adbd = daemon("OKAY", "PRIV_KIT_STARTER_STOP_EXISTING_SERVER_FAILED\n")) {
            assertTrue(launch(adbd.getLocalPort(), new LaunchTranscript()) instanceof StarterFailureException);
        }
    }
}
