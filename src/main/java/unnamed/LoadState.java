/* Where loading the subscriptions stands: Loading, Loaded with its data, or LoadError. getValue is the data, or null before it is loaded. */
package unnamed;

public abstract class LoadState {
    public Object getValue() {
        return null;
    }
}
