/* Stand-in for OkHttp's Http2Connection (whose members are internal to the library): its writer (I) and closing with error codes and a cause (b). */
package unnamed;

import okhttp3.internal.http2.ErrorCode;

public class Http2Connection {
    public final Http2Writer I;
    public ErrorCode closedWith;
    public java.io.IOException closeCause;

    public Http2Connection(Http2Writer writer) {
        this.I = writer;
    }

    public void b(ErrorCode connectionCode, ErrorCode streamCode, java.io.IOException cause) {
        this.closedWith = connectionCode;
        this.closeCause = cause;
    }
}
