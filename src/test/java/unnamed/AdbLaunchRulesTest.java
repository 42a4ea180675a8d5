package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/* The launch over ADB (DispatchLambda kind 6): which connect failures are retried, wrapped or passed on, and how a launch's output is judged. */
@RunWith(RobolectricTestRunner.class)
public class AdbLaunchRulesTest {
    static final AdbEndpoint LAN = new AdbEndpoint("phone.lan", 37000);
    static final AdbEndpoint LOOPBACK = new AdbEndpoint("127.0.0.1", 37000);

    /* A connection whose connects fail with the given errors in turn, then succeed, and whose command prints output or fails. */
    static final class ScriptedConnection extends AdbConnection {
        final Throwable[] connectFailures;
        final String output;
        final IOException executeFailure;
        int connects;
        String executed;

        ScriptedConnection(AdbEndpoint endpoint, String output, IOException executeFailure, Throwable... connectFailures) {
            super(endpoint);
            this.output = output;
            this.executeFailure = executeFailure;
            this.connectFailures = connectFailures;
        }

        @Override
        public void connect(LaunchTranscript transcript) throws IOException {
            if (connects++ < connectFailures.length) {
                Throwable failure = connectFailures[connects - 1];
                if (failure instanceof IOException) {
                    throw (IOException) failure;
                }
                throw (RuntimeException) failure;
            }
        }

        @Override
        public void execute(LaunchTranscript transcript, String service) throws IOException {
            executed = service;
            transcript.appendOutput(output);
            if (executeFailure != null) {
                throw executeFailure;
            }
        }
    }

    static Throwable launch(AdbEndpoint endpoint, ScriptedConnection connection, LaunchTranscript transcript) {
        DispatchLambda launch = new DispatchLambda(null, endpoint, new AdbLaunchContext(RuntimeEnvironment.getApplication()),
                transcript, new ServerCommand("app_process /system/bin Server"));
        try {
            launch.invoke(connection);
            return null;
        } catch (Throwable e) {
            return e;
        }
    }

    @Test
    public void aRetryableConnectFailureIsRetriedAndTheCommandRuns() {
        LaunchTranscript transcript = new LaunchTranscript();
        ScriptedConnection connection = new ScriptedConnection(LAN, "started\n", null, new ConnectException("refused"));

        assertEquals(null, launch(LAN, connection, transcript));
        assertEquals(2, connection.connects);
        assertEquals("shell:app_process /system/bin Server", connection.executed);
        assertTrue(transcript.lines.contains("diag: ADB connect attempt 2/5"));
    }

    @Test
    public void failuresNoRetryMendsEndTheLaunchAtOnce() {
        SSLHandshakeException unpaired = new SSLHandshakeException("certificate unknown");
        ScriptedConnection tls = new ScriptedConnection(LAN, "", null, unpaired);
        assertSame(unpaired, launch(LAN, tls, new LaunchTranscript()));
        assertEquals(1, tls.connects);

        SocketTimeoutException timeout = new SocketTimeoutException("connect timed out");
        Throwable onLan = launch(LAN, new ScriptedConnection(LAN, "", null, timeout), new LaunchTranscript());
        assertTrue(onLan instanceof EndpointUnavailableException);
        assertSame(timeout, onLan.getCause());
        assertSame(timeout, launch(LOOPBACK, new ScriptedConnection(LOOPBACK, "", null, timeout), new LaunchTranscript()));
    }

    @Test
    public void theLaunchOutputDecidesItsOutcome() {
        Throwable uncertain = launch(LAN, new ScriptedConnection(LAN, "half a line", new IOException("stream reset"), new Throwable[0]), new LaunchTranscript());
        assertTrue(uncertain instanceof LaunchUncertainException);
        assertTrue(uncertain.getMessage().endsWith(": half a line"));

        Throwable starter = launch(LOOPBACK, new ScriptedConnection(LOOPBACK, "PRIV_KIT_STARTER_STOP_EXISTING_SERVER_FAILED\n", null, new Throwable[0]), new LaunchTranscript());
        assertTrue(starter instanceof StarterFailureException);
    }
}
