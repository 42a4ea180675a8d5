/*
 * Stand-in for the static helpers of kotlinx.coroutines reached through this name: dispatch is
 * resumeCancellableWith. createItem, reached through it too, is the app's permission item of a
 * system check: granted as its grant check says, or as the system check says where it has none.
 */
package unnamed;

public final class CallableSignature {
    private CallableSignature() {
    }

    public static void dispatch(kotlin.coroutines.Continuation continuation, Object result) {
        kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }

    public static PermissionItem createItem(String key, ResourceEntry title, PermissionCheck check, ValueProvider2 granted, Object unused, Object extra, int mask) {
        return new PermissionItem(key, title, granted != null ? granted : () -> check.isGrantedOnDevice(AppHolder.get(), true), extra, mask);
    }
}
