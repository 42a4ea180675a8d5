/*
 * A lock-free structure that stores items in a chain of RefNode segments, with `curRef` pointing
 * to the current segment. Add, close and pop all work on that segment, and when it reports it
 * cannot serve the call, they advance `curRef` to the next segment by compare-and-swap and try
 * again. Any thread can advance the pointer, so the structure keeps making progress without locks.
 */
package unnamed;

import sun.misc.Unsafe;

public final class LockFreeRef {
    /**
     * Field offset of `curRef`, found once in the static initializer for Unsafe's
     * compare-and-swap.
     */
    public static final long CUR_REF_OFFSET;
    private volatile Object curRef;

    public LockFreeRef() {
        this.curRef = new RefNode(8);
    }

    public final boolean tryAdd(Op op) {
        while(true) {
            RefNode curRef = (RefNode) this.curRef;
            int result = curRef.tryAdd(op);
            // 0 means added, 1 means the segment is full, 2 means `false` is returned, and any
            // other code retries the same segment.
            if (result == 0) {
                return true;
            }

            if (result != 1) {
                if (result != 2) {
                    continue;
                }

                return false;
            }

            // Current node is full: move on to its successor
            RefNode next = curRef.next();

            Unsafe unsafe;
            long offset;
            do {
                unsafe = UnsafeHolder.UNSAFE;
                offset = CUR_REF_OFFSET;
            } while (!unsafe.compareAndSwapObject(this, offset, curRef, next) && unsafe.getObjectVolatile(this, offset) == curRef);
        }
    }

    public final void close() {
        while(true) {
            RefNode curRef = (RefNode) this.curRef;
            // A segment that cannot be closed is passed over for its successor, and the close is
            // retried there.
            if (curRef.close()) {
                return;
            }

            RefNode next = curRef.next();

            Unsafe unsafe;
            long offset;
            do {
                unsafe = UnsafeHolder.UNSAFE;
                offset = CUR_REF_OFFSET;
            } while (!unsafe.compareAndSwapObject(this, offset, curRef, next) && unsafe.getObjectVolatile(this, offset) == curRef);
        }
    }

    public final boolean isClosed() {
        return ((RefNode) curRef).isClosed();
    }

    public final Object pop() {
        while(true) {
            RefNode curRef = (RefNode) this.curRef;
            Object o = curRef.removeFirst();
            // RETRY tells the caller to move on to the next segment; any other value, including
            // null, is returned as is.
            if (o != RefNode.RETRY) {
                return o;
            }

            RefNode next = curRef.next();
            Unsafe unsafe;
            long offset;
            do {
                unsafe = UnsafeHolder.UNSAFE;
                offset = CUR_REF_OFFSET;
            } while (!unsafe.compareAndSwapObject(this, offset, curRef, next) && unsafe.getObjectVolatile(this, offset) == curRef);
        }
    }

    static {
        try {
            CUR_REF_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(LockFreeRef.class.getDeclaredField("curRef"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
