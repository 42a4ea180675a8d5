/*
 * Stand-in for static helpers of kotlinx.coroutines that the first commit reaches through this
 * shortened class: s is collectLatest for a frame that passes its continuation, N isActive of a
 * context and x ensureActive of a context; u is kotlinx.serialization's enum serializer by the
 * serial names given (createMarkedEnumSerializer). As an instance it is Compose's Outline (an
 * ActiveCheckKt), whose bounds E gives.
 */
package unnamed;

public class ig5 extends ActiveCheckKt {
    public static Object s(kotlinx.coroutines.flow.Flow flow, SuspendFunction2 action, Object continuation) {
        return SharingTypesKt.collectLatestFrame(flow, action, continuation);
    }

    public static boolean N(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }

    public static void x(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    public static kotlinx.serialization.KSerializer u(String serialName, Enum[] values, String[] names, java.lang.annotation.Annotation[][] annotations) {
        return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer(serialName, values, names, annotations);
    }

    /** As Compose's Outline: its bounds. */
    public Rect E() {
        Rect bounds = getBounds();
        return bounds == null ? null : new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
