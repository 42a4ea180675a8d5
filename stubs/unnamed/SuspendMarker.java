/* Stand-in for Kotlin's COROUTINE_SUSPENDED marker under another name the first commit uses. */
package unnamed;

public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = CoroutineState.COROUTINE_SUSPENDED;

    private SuspendMarker() {
    }
}
