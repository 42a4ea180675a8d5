/*
 * Tracks whether the Privileged Server's binder is alive: every check bumps version, an alive one
 * also sets aliveVersion, and changed wakes the threads waiting for a check.
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class BinderStateTracker {
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition changed = lock.newCondition();
    public long version;
    public long aliveVersion;
}
