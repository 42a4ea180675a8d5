/* Stand-in for a lazily held value (value), a view here. */
package unnamed;

public final class Cache {
    public final Object value;

    public Cache(Object value) {
        this.value = value;
    }
}
