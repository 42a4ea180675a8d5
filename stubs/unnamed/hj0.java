/* Stand-in for Kotlin's coroutine intrinsics under a shortened name: the COROUTINE_SUSPENDED marker. */
package unnamed;

public final class hj0 {
    public static final Object COROUTINE_SUSPENDED = CoroutineState.COROUTINE_SUSPENDED;

    private hj0() {
    }
}
