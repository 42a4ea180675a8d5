/*
 * Shared pool of char arrays. recycle stores an array while the pooled total of chars stays under
 * PoolLimits.MAX_SIZE, and obtain returns the most recently stored array or a fresh 128-char one.
 * Both methods lock on the instance, so size always matches the arrays held.
 */
package unnamed;

public final class CharArrayPool {
    public static final CharArrayPool INSTANCE = new CharArrayPool();
    public int size;
    public final kotlin.collections.ArrayDeque pool = new kotlin.collections.ArrayDeque();

    public final void recycle(char[] array) {
        synchronized (this) {
            // Keep the array only while the pooled total stays under the limit.
            int total = array.length + size;
            // The check is strict: if the new total would equal or exceed the limit, the array is
            // not kept.
            if (total < PoolLimits.MAX_SIZE) {
                size += array.length;
                pool.addLast(array);
            }
        }
    }

    public final char[] obtain() {
        char[] last;
        synchronized (this) {
            kotlin.collections.ArrayDeque arrayDeque = pool;
            char[] removed = !arrayDeque.isEmpty() ? (char[]) arrayDeque.removeLast() : null;
            last = removed;
            if (removed != null) {
                size -= last.length;
            }
        }
        // A reused array keeps the length it was recycled with, which need not be 128.
        return last == null ? new char[128] : last;
    }
}
