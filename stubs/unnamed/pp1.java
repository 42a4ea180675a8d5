/* Stand-in for the suspend handler ktor's HttpPlainText (the Accept-Charset header and request charset) registers on its hook; the first commit only builds it. */
package unnamed;

public final class pp1 {
    public final String acceptCharset;
    public final java.nio.charset.Charset requestCharset;
    public final Object continuation;

    public pp1(String acceptCharset, java.nio.charset.Charset requestCharset, Object continuation) {
        this.acceptCharset = acceptCharset;
        this.requestCharset = requestCharset;
        this.continuation = continuation;
    }
}
