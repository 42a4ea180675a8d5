/* Stand-in for Compose's MutableState of a flag, set with the state object it belongs to (null for its own). */
package unnamed;

public final class FlagState {
    public Object value;

    public void set(Object owner, Object value) {
        this.value = value;
    }
}
