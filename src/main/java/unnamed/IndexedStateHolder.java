/*
 * Stores a timestamp and a flag per index, in arrays sized by the constructor argument. It also
 * holds a lock, a pending ScopeHandle, and volatile started and finished markers that threads can
 * read without taking the lock.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class IndexedStateHolder {
    public final ReentrantLock lock = new ReentrantLock();
    public final ScopeHandle pending;
    public final long[] timestamps;
    public final boolean[] flags;
    public volatile boolean started;
    public volatile boolean finished;

    public IndexedStateHolder(int size) {
        timestamps = new long[size];
        flags = new boolean[size];
        pending = new ScopeHandle();
    }
}
