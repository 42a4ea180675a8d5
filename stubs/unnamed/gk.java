/*
 * Stand-in for Kotlin's Throwable helpers (ExceptionsKt) under a shortened name, and for
 * kotlinx.coroutines' first() (r) and first { predicate } (s) of a flow, for a frame that passes its
 * continuation.
 */
package unnamed;

public final class gk {
    private gk() {
    }

    /** stackTraceToString(): the exception with its stack trace, as printStackTrace writes it. */
    public static String L(Throwable exception) {
        return kotlin.ExceptionsKt.stackTraceToString(exception);
    }

    /** addSuppressed(exception). */
    public static void e(Throwable target, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(target, exception);
    }

    /** first(): the flow's first value. */
    public static Object r(kotlinx.coroutines.flow.Flow flow, Object continuation) {
        return SharingTypesKt.firstFrame(flow, continuation);
    }

    /** first { predicate }: the flow's first value the predicate accepts. */
    public static Object s(kotlinx.coroutines.flow.Flow flow, SuspendFunction2 predicate, Object continuation) {
        return SharingTypesKt.firstMatchingFrame(flow, predicate, continuation);
    }
}
