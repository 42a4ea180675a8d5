/* Stand-in for Compose's MutableScatterMap of a root's entries. */
package unnamed;

public final class EntryMap {
    private final java.util.HashMap<Object, Object> map = new java.util.HashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }

    public void set(Object key, Object value) {
        map.put(key, value);
    }
}
