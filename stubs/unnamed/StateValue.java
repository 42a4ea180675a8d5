/* Stand-in for Compose's State / MutableState: a value read and written through getValue and setValue. */
package unnamed;

public interface StateValue {
    Object getValue();

    void setValue(Object value);
}
