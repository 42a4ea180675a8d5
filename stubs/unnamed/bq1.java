/* Stand-in for ktor's RenderRequestHook, which HttpPlainText registers on; o and q are OkHttp's Authenticator.NONE and JAVA_NET_AUTHENTICATOR, which an OkHttp client builder starts from. */
package unnamed;

public final class bq1 {
    public static final Object E = "RenderRequestHook";
    public static final bq1 o = new bq1();
    public static final bq1 q = new bq1();
}
