/*
 * Stand-in for the ADB client library's connection to the device's ADB daemon (no ADB protocol is
 * rebuilt here): requests go to the endpoint as length-prefixed text. connect opens a TCP
 * connection and asks for TLS with this app's key ("host:tls"); a daemon that does not know the
 * key answers FAIL, which fails as the TLS handshake does. execute sends the service request
 * ("shell:...") and copies what comes back, until the other side closes, into the transcript's
 * output. pair sends the user's pairing code ("host:pair:CODE") and needs OKAY back.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.SSLHandshakeException;

public class AdbConnection implements AutoCloseable {
    public final AdbEndpoint endpoint;
    private Socket socket;

    public AdbConnection(AdbEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    private Socket open() throws IOException {
        Socket opened = new Socket();
        try {
            opened.connect(new InetSocketAddress(endpoint.host, endpoint.port), 5000);
            opened.setSoTimeout(15000);
        } catch (IOException e) {
            opened.close();
            throw e;
        }
        return opened;
    }

    private static void send(Socket socket, String request) throws IOException {
        byte[] bytes = request.getBytes(StandardCharsets.UTF_8);
        OutputStream out = socket.getOutputStream();
        out.write(String.format("%04x", bytes.length).getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    /** Sends the request and tells whether the daemon answered OKAY. */
    private static boolean accepted(Socket socket, String request) throws IOException {
        send(socket, request);
        byte[] status = new byte[4];
        new DataInputStream(socket.getInputStream()).readFully(status);
        return new String(status, StandardCharsets.US_ASCII).equals("OKAY");
    }

    public void connect(LaunchTranscript transcript) throws IOException {
        Socket opened = open();
        try {
            if (!accepted(opened, "host:tls")) {
                throw new SSLHandshakeException("certificate unknown: " + endpoint + " has not paired with this app");
            }
        } catch (IOException e) {
            opened.close();
            throw e;
        }
        this.socket = opened;
        transcript.log("diag", "ADB connected to " + endpoint);
    }

    public void pair(LaunchTranscript transcript, String code) throws IOException {
        try (Socket opened = open()) {
            if (!accepted(opened, "host:pair:" + code)) {
                throw new IOException("ADB pairing with " + endpoint + " was refused");
            }
        }
        transcript.log("diag", "ADB paired with " + endpoint);
    }

    public void execute(LaunchTranscript transcript, String service) throws IOException {
        Socket current = this.socket;
        if (current == null) {
            throw new IOException("ADB connection to " + endpoint + " is not open");
        }
        send(current, service);
        InputStream in = current.getInputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) >= 0) {
            transcript.appendOutput(new String(buffer, 0, count, StandardCharsets.UTF_8));
        }
    }

    @Override
    public void close() throws IOException {
        if (this.socket != null) {
            this.socket.close();
        }
    }
}
