/* Stand-in for ktor's Attributes: values by key (put, e to read one, null when absent). */
package unnamed;

public final class AttributeMap {
    private final java.util.concurrent.ConcurrentHashMap<Object, Object> values = new java.util.concurrent.ConcurrentHashMap<>();

    public void put(Object key, Object value) {
        values.put(key, value);
    }

    public Object e(Object key) {
        return values.get(key);
    }

    /** The values by key. */
    public java.util.Map<Object, Object> getValues() {
        return values;
    }
}
