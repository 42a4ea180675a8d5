/* Stand-in for the suspend handler ktor's default transformers (parsing a response body of the client) registers on its hook; the first commit only builds it. */
package unnamed;

public final class xn0 {
    public final ko1 client;
    public final Object continuation;

    public xn0(ko1 client, Object continuation) {
        this.client = client;
        this.continuation = continuation;
    }
}
