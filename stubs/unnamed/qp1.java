/* Stand-in for the suspend handler ktor's HttpPlainText (the response charset fallback) registers on its hook; the first commit only builds it. */
package unnamed;

public final class qp1 {
    public final java.nio.charset.Charset fallback;
    public final Object continuation;

    public qp1(java.nio.charset.Charset fallback, Object continuation) {
        this.fallback = fallback;
        this.continuation = continuation;
    }
}
