/*
 * A continuation that forwards a result to its delegate at most once, coordinated by a volatile
 * int decision field updated by compare-and-swap through Unsafe. If a result arrives while the
 * state is still undecided, only the state changes and nothing is dispatched. If it arrives after
 * the state became suspended, the result is dispatched to the intercepted delegate.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import sun.misc.Unsafe;

public final class ResumeOnce extends AbstractContinuation {
    public static final long DECISION_OFFSET;
    private volatile int _decision$volatile;

    static {
        try {
            // The field offset is resolved once when the class loads; any reflection failure is
            // rethrown unchecked from the static initialiser.
            DECISION_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(ResumeOnce.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ResumeOnce(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final void tryResume(Object obj) {
        // Decision states: 0 = undecided, 1 = suspended, 2 = resumed.
        while (true) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            long j2 = DECISION_OFFSET;
            int i = unsafe.getIntVolatile(this, j2);
            if (i == 0) {
                // A failed swap means another thread changed the state in between, so the loop
                // rereads it and tries again.
                if (!unsafe.compareAndSwapInt(this, j2, 0, 2)) {
                    continue;
                }
                return;
            } else if (i != 1) {
                // Any state other than 0 or 1 means a result was already taken, so the extra
                // result is dropped with a warning.
                Logger.warn("Already resumed");
                return;
            } else {
                if (!unsafe.compareAndSwapInt(this, j2, 1, 2)) {
                    continue;
                }
                CallableSignature.dispatch(ContinuationHelper.intercepted(this.delegate), ResultExt.toResult(obj));
                return;
            }
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        tryResume(obj);
    }

    /**
     * The cast is unchecked after erasure, which lets a checked throwable escape without a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
