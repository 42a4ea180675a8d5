/*
 * A cancellation exception that never captures its stack, so it is cheap to create often.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class SharedStackCancellationException extends CancellationException {
    public final byte kind;

    public SharedStackCancellationException(String s, byte kind) {
        // The Throwable constructor calls `fillInStackTrace` before `kind` is set, so it installs
        // kind 0's trace: every kind's trace is the same empty one.
        super(s);
        this.kind = kind;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Installs a shared trace array chosen by kind in place of walking the current stack.
        switch (kind) {
            case 0:
                setStackTrace(Delays.EMPTY_STACK_TRACE);
                return this;
            case 1:
                setStackTrace(StackTraces.EMPTY_STACK_TRACE);
                return this;
            default:
                setStackTrace(SerializerFactory.EMPTY_STACK_TRACE);
                return this;
        }
    }
}
