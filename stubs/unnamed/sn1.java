/* Stand-in for OkHttp's Http2Connection: its writer (I) and closing with error codes and a cause (b). */
package unnamed;

import okhttp3.internal.http2.ErrorCode;

public class sn1 {
    public final Http2Writer I;
    public ErrorCode closedWith;
    public java.io.IOException closeCause;

    public sn1(Http2Writer writer) {
        this.I = writer;
    }

    public void b(ErrorCode connectionCode, ErrorCode streamCode, java.io.IOException cause) {
        this.closedWith = connectionCode;
        this.closeCause = cause;
    }
}
