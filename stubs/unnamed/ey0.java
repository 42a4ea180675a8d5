/* Stand-in for the suspend handler ktor's HttpRequestLifecycle registers on its hook; the first commit only builds it. */
package unnamed;

public final class ey0 {
    public final ClientPluginBuilder builder;
    public final Object continuation;

    public ey0(ClientPluginBuilder builder, Object continuation) {
        this.builder = builder;
        this.continuation = continuation;
    }
}
