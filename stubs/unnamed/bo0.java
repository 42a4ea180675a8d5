/* Stand-in for the suspend handler ktor's default transformers (parsing a response body) registers on its hook; the first commit only builds it. */
package unnamed;

public final class bo0 {
    public final int arity;
    public final Object continuation;
    public final byte kind;

    public bo0(int arity, Object continuation, byte kind) {
        this.arity = arity;
        this.continuation = continuation;
        this.kind = kind;
    }
}
