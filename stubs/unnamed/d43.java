/* Stand-in for static helpers of Compose and kotlinx.coroutines that the first commit reaches through this shortened class: G the uptime clock, E a named launch, e a DisposableEffect (Compose's renderer is not rebuilt, so it does nothing). */
package unnamed;

import android.os.SystemClock;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class d43 implements bx {
    private d43() {
    }

    /** Json.encodeToStream: the value encoded by the serializer, written to the stream. */
    public static void z(kotlinx.serialization.json.Json json, kotlinx.serialization.KSerializer serializer, Object value, java.io.OutputStream stream) {
        kotlinx.serialization.json.JvmStreamsKt.encodeToStream(json, serializer, value, stream);
    }

    public static long G() {
        return SystemClock.uptimeMillis();
    }

    public static Job E(CoroutineScope scope, CoroutineContext context, String name, Object block, int mask) {
        CoroutineName coroutineName = new CoroutineName(name);
        return CoroutineUtil.launch(scope, context != null ? context.plus(coroutineName) : coroutineName, null, (SuspendFunction2) block, mask & ~1);
    }

    public static void e(Object[] keys, cg1 effect, sh1 composer) {
    }
}
