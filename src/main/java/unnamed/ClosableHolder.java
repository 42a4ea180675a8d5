/*
 * Holds a closed flag, a lock object and an insertion-ordered map and set, plus a helper that
 * closes an AutoCloseable.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ClosableHolder
{
    /**
     * Being volatile, a change to closed is seen by other threads without taking the lock.
     */
    public volatile boolean closed;
    public final SharedObject lock;
    public final LinkedHashMap map;
    public final LinkedHashSet set;

    public ClosableHolder() {
        this.lock = new SharedObject((byte) 11);
        this.map = new LinkedHashMap();
        this.set = new LinkedHashSet();
    }

    public static void closeChecked(final AutoCloseable closeable) {
        // A null closeable is skipped without error.
        if (closeable != null) {
            try {
                SharedHelpers.close(closeable);
                return;
            }
            catch (Exception exception) {
                // Checked exceptions from close are rethrown wrapped in a RuntimeException, with
                // the original kept as the cause.
                throw new RuntimeException(exception);
            }
        }
    }
}
