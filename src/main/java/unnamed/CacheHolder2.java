/*
 * Holds a Store and, on construction, builds an unsynchronized lazy from TaskDispatcher variant 15
 * bound to this holder.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder2 {
    public final Store store;

    public CacheHolder2(Store store) {
        this.store = store;
        new ConcurrentHashMap<>(32);
        TaskDispatcher taskDispatcher = new TaskDispatcher(this, (byte) 15);
        AppUtils.createEncoder(LazyThreadSafety.NONE, taskDispatcher);
    }
}
