/* Stand-in for the static helpers of kotlinx.coroutines reached through this name: dispatch is resumeCancellableWith. */
package unnamed;

public final class CallableSignature {
    private CallableSignature() {
    }

    public static void dispatch(kotlin.coroutines.Continuation continuation, Object result) {
        kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }
}
