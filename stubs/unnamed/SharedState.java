/*
 * Stand-in for Compose's State/MutableState as the app's shared states use it: a value that can be
 * read and set; a derived state reads its value from the state it was derived from.
 */
package unnamed;

public class SharedState implements StateValue {
    public volatile Object value;

    public SharedState(Object initial) {
        this.value = initial;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
