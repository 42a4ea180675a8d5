/*
 * Static helpers from several places that the first commit reaches through this one class:
 * format turns a UiText into the string it stands for under the context's current resources;
 * checkFatal rethrows the failures that must not be retried; create is kotlinx.coroutines'
 * CancellationException(message, cause); EMPTY_STACK_TRACE and execute serve lone frames.
 */
package unnamed;

import android.content.Context;

public class SerializerFactory {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = StackTraces.EMPTY_STACK_TRACE;

    /** A frame's re-entry into a suspend call whose body the first commit doesn't hold. */
    public static Object execute(Object a, Object b, Object c, Object d, Object e, Object f, SuspendContinuation7 frame) {
        return CoroutineUtil.resumed(frame.state);
    }

    public static String format(UiText text, Context context, TextMode mode) {
        if (text.args.isEmpty()) {
            return context.getString(text.resId);
        }
        return context.getString(text.resId, text.args.toArray());
    }

    /** Rethrows a failure no caller may swallow or retry (a VM error, a linkage error); any other returns. */
    public static void checkFatal(Throwable error) {
        if (error instanceof VirtualMachineError || error instanceof LinkageError) {
            throw (Error) error;
        }
    }

    public static java.util.concurrent.CancellationException create(String message, Throwable cause) {
        java.util.concurrent.CancellationException exception = new java.util.concurrent.CancellationException(message);
        exception.initCause(cause);
        return exception;
    }
}
