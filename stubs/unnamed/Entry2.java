/* Stand-in for a queued Compose bring-into-view request: its bounds and the continuation waiting on it. */
package unnamed;

public final class Entry2 {
    public final kotlin.jvm.functions.Function0<Object> bounds;
    public final Continuation continuation;

    public Entry2(kotlin.jvm.functions.Function0<Object> bounds, Continuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }
}
