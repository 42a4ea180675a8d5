/* Stand-in for the suspend handler ktor's HttpRequestLifecycle registers on its hook; the first commit only builds it. */
package unnamed;

public final class ey0 {
    public final x80 builder;
    public final Object continuation;

    public ey0(x80 builder, Object continuation) {
        this.builder = builder;
        this.continuation = continuation;
    }
}
