/* Stand-in for an entry of a cache store: its state, done when it has finished, and its target. */
package unnamed;

public final class StoreEntry {
    public final State state = new State();
    public Target target;

    public static final class State {
        public boolean done;
    }
}
