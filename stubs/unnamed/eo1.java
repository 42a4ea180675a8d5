/* Stand-in for the suspend handler ktor's HttpCallValidator (the exception handlers of a failed request or response) registers on its hook; the first commit only builds it. */
package unnamed;

public final class eo1 {
    public final java.util.List handlers;
    public final Object continuation;
    public final byte kind;

    public eo1(java.util.List handlers, Object continuation, byte kind) {
        this.handlers = handlers;
        this.continuation = continuation;
        this.kind = kind;
    }
}
