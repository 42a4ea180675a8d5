/* Stand-in for the suspend handler ktor's default transformers (rendering a request body) registers on its hook; the first commit only builds it. */
package unnamed;

public final class ns {
    public final int arity;
    public final Object continuation;
    public final byte kind;

    public ns(int arity, Object continuation, byte kind) {
        this.arity = arity;
        this.continuation = continuation;
        this.kind = kind;
    }
}
