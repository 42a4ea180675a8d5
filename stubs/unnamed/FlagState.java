/* Stand-in for Compose's MutableState (SharedState, which holds the value) of a flag, set with the state object it belongs to (null for its own). */
package unnamed;

public final class FlagState extends SharedState {
    public FlagState() {
        super(null);
    }

    public void set(Object owner, Object value) {
        setValue(value);
    }
}
