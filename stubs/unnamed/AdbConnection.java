/*
 * Stand-in for the ADB client library's connection to the device's ADB daemon (no ADB protocol is
 * rebuilt here): connect opens a TCP connection to the endpoint, and execute sends the service
 * request ("shell:..." as a length-prefixed request) and copies what comes back, until the other
 * side closes, into the transcript's output.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class AdbConnection implements AutoCloseable {
    public final AdbEndpoint endpoint;
    private Socket socket;

    public AdbConnection(AdbEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    public void connect(LaunchTranscript transcript) throws IOException {
        Socket opened = new Socket();
        try {
            opened.connect(new InetSocketAddress(endpoint.host, endpoint.port), 5000);
            opened.setSoTimeout(15000);
        } catch (IOException e) {
            opened.close();
            throw e;
        }
        this.socket = opened;
        transcript.log("diag", "ADB connected to " + endpoint);
    }

    public void execute(LaunchTranscript transcript, String service) throws IOException {
        Socket current = this.socket;
        if (current == null) {
            throw new IOException("ADB connection to " + endpoint + " is not open");
        }
        byte[] request = service.getBytes(StandardCharsets.UTF_8);
        OutputStream out = current.getOutputStream();
        out.write(String.format("%04x", request.length).getBytes(StandardCharsets.US_ASCII));
        out.write(request);
        out.flush();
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
