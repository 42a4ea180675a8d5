/* Stand-in for a Compose session host: its input state, snapshot, slots and saved state, and the processing it runs. */
package unnamed;

public final class SessionHost {
    public final InputState inputState = new InputState();
    public CompositionSnapshot snapshot;
    public int[] slots;
    public SavedState savedState;
    public int processed;

    public void process(Object a, Object b) {
        processed++;
    }
}
