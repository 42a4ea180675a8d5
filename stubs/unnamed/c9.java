/* Stand-in for the suspend handler ktor's a client plugin that has no settings registers on its hook; the first commit only builds it. */
package unnamed;

public final class c9 {
    public final ClientPluginBuilder builder;
    public final Object continuation;
    public final byte kind;

    public c9(ClientPluginBuilder builder, Object continuation, byte kind) {
        this.builder = builder;
        this.continuation = continuation;
        this.kind = kind;
    }
}
