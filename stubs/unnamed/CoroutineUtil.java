/*
 * Stand-in for the helpers of Kotlin's runtime and kotlinx.coroutines that the first commit calls
 * through one class: result failures and coroutine builders. Blocks of the first commit's own
 * suspend-function types are handed to kotlinx.coroutines as Kotlin functions; the scope and
 * continuation kotlinx passes in come to them under the first commit's types.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineUtil {
    private CoroutineUtil() {
    }

    /** Throws the exception of a failed result; a successful result passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A failed result carrying the exception, as a continuation is resumed with. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** launch with Kotlin's default-argument mask: bit 1 leaves the context, bit 2 the start at default. */
    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, SuspendFunction2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, function(block));
    }

    /** The block as a Kotlin suspend function of (receiver, continuation). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <R, T> Function2<R, kotlin.coroutines.Continuation<? super T>, Object> function(SuspendFunction2 block) {
        return (receiver, continuation) -> block.invoke(scope(receiver), continuation((kotlin.coroutines.Continuation) continuation));
    }

    /** A kotlinx scope under the first commit's scope type. */
    static Object scope(Object receiver) {
        if (receiver instanceof kotlinx.coroutines.CoroutineScope && !(receiver instanceof CoroutineScope)) {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) receiver;
            return (CoroutineScope) scope::getCoroutineContext;
        }
        return receiver;
    }

    /** A Kotlin continuation under the first commit's continuation types. */
    static Continuation2 continuation(kotlin.coroutines.Continuation<Object> continuation) {
        if (continuation instanceof Continuation2) {
            return (Continuation2) continuation;
        }
        return new Continuation2() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
