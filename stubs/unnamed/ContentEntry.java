/* Stand-in for Compose content installed by an effect: its source, state and callback. */
package unnamed;

public final class ContentEntry {
    public final EntrySource source;
    public final EntryState state;
    public final EntryCallback callback;

    public ContentEntry(EntrySource source, EntryState state, EntryCallback callback) {
        this.source = source;
        this.state = state;
        this.callback = callback;
    }
}
