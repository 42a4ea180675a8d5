/* Stand-in for Kotlin's IndexedValue as associate reads it: the element (key) and its position (value). */
package unnamed;

public final class IndexedPair {
    public final Object key;
    public final Object value;

    public IndexedPair(Object key, int value) {
        this.key = key;
        this.value = value;
    }
}
