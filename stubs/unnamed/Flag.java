/* Stand-in for Compose's mutable Boolean state of a pending toggle. */
package unnamed;

public final class Flag {
    public Object value;

    public void setValue(Object value) {
        this.value = value;
    }
}
