/*
 * Stand-in for the helpers of Kotlin's runtime and kotlinx.coroutines that some first-commit files
 * call through this name: result checks, withContext and launch. Each hands on to CoroutineUtil or
 * to kotlinx.coroutines.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    /** Throws the exception of a failed result; a successful result passes. */
    public static void throwOnFailure(Object result) {
        CoroutineUtil.throwOnFailure(result);
    }

    /** The same check under the name other frames call it by. */
    public static void checkResult(Object result) {
        CoroutineUtil.throwOnFailure(result);
    }

    /** withContext(context, block) for a frame that passes its continuation; block is a suspend (receiver) function. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runWithContext(CoroutineContext context, Object block, Object continuation) {
        Function2 function = block instanceof Function2 ? (Function2) block : CoroutineUtil.function((SuspendFunction2) block);
        return BuildersKt.withContext(context, function, (kotlin.coroutines.Continuation) continuation);
    }

    /** launch with Kotlin's default-argument mask, as CoroutineUtil.launch. */
    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, SuspendFunction2 block, int mask) {
        return CoroutineUtil.launch(scope, context, start, block, mask);
    }
}
