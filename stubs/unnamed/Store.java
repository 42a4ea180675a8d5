/* Stand-in for a keyed cache store: its lock, its entries and the removal of an entry. */
package unnamed;

public final class Store {
    public final Object lock = new Object();
    public final java.util.LinkedHashMap entries = new java.util.LinkedHashMap();

    public void remove(KeyHolder key, StoreEntry entry) {
        synchronized (lock) {
            entries.remove(key, entry);
        }
    }
}
