/* Stand-in: Kotlin's COROUTINE_SUSPENDED marker, the same object kotlinx.coroutines returns. */
package unnamed;

public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
