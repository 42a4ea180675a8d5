/*
 * Scope helpers of the app's services: a new scope for a service's work, and cancelling it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class RangeUtil {
    private RangeUtil() {
    }

    /** Runs block in a new scope under the frame's context (kotlinx.coroutines' coroutineScope). */
    public static Object runScoped(kotlin.coroutines.Continuation continuation, Object block) {
        return CoroutineScopeKt.coroutineScope((kotlin.jvm.functions.Function2) block, continuation);
    }

    /** A scope on the main thread whose children fail alone, like MainScope. */
    public static TaskScope newScope() {
        CoroutineContext context = CoroutineScopeKt.MainScope().getCoroutineContext();
        return () -> context;
    }

    /** newScope under the name SystemServiceFactory calls. */
    public static TaskScope create() {
        return newScope();
    }

    public static void cancel(kotlinx.coroutines.CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** Kotlin's coerceIn on floats: the value kept within minimum and maximum. */
    public static float clamp(float value, float minimum, float maximum) {
        return value < minimum ? minimum : value > maximum ? maximum : value;
    }

    /** kotlin-reflect's JVM signature of a method: its name and descriptor. */
    public static String signatureOf(java.lang.reflect.Method method) {
        StringBuilder builder = new StringBuilder(method.getName()).append('(');
        for (Class<?> parameter : method.getParameterTypes()) {
            builder.append(ReflectionParameterNames.of(parameter));
        }
        return builder.append(')').append(ReflectionParameterNames.of(method.getReturnType())).toString();
    }
}
