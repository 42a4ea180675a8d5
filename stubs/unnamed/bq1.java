/* Stand-in for ktor's RenderRequestHook, which HttpPlainText registers on; o and q are OkHttp's Authenticator.NONE and JAVA_NET_AUTHENTICATOR, which an OkHttp client builder starts from; y0 is okio's encodeUtf8. */
package unnamed;

public final class bq1 {
    public static final Object E = "RenderRequestHook";
    public static final bq1 o = new bq1();
    public static final bq1 q = new bq1();

    public static okio.ByteString y0(String text) {
        return okio.ByteString.encodeUtf8(text);
    }
}
