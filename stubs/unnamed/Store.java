/* Stand-in for a keyed cache store: its lock, its entries, the removal of an entry and the delivery of an entry's target to a listener, at once or posted to the main thread. */
package unnamed;

public final class Store {
    public final Object lock = new Object();
    public final java.util.LinkedHashMap entries = new java.util.LinkedHashMap();

    public void remove(KeyHolder key, StoreEntry entry) {
        synchronized (lock) {
            entries.remove(key, entry);
        }
    }

    public void deliver(KeyHolder key, Target target, Listener listener) {
        listener.onEvent(target);
    }

    public void post(KeyHolder key, Runnable action) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(action);
    }
}
