/* Stand-in for OkHttp's Http2Writer: h sends a ping with its payloads and whether it acknowledges one. */
package unnamed;

public class Http2Writer {
    public final java.util.List<long[]> pings = new java.util.ArrayList<>();

    public void h(int payload1, int payload2, boolean ack) throws java.io.IOException {
        pings.add(new long[]{payload1, payload2, ack ? 1 : 0});
    }
}
