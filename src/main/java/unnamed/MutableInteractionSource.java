/*
 * Wraps a uv4 from dz5.e(16, 1): a() may suspend and yields Unit.INSTANCE once done, while b() calls r
 * without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class MutableInteractionSource {
    public final uv4 a = dz5.e(16, 1);

    public final Object a(zx1 value, Continuation2 continuation) {
        Object objE = this.a.e(value, continuation);
        // COROUTINE_SUSPENDED is returned untouched so the caller suspends; any other result
        // becomes Unit.INSTANCE.
        return objE == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objE : Unit.INSTANCE;
    }

    public final void b(zx1 value) {
        this.a.r(value);
    }
}
