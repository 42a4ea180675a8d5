/* Stand-in for Compose's Snapshot under a longer name (a name clash with the app's Snapshot): the read observer (e) it was taken with. */
package unnamed;

public class CompositionSnapshot {
    public final cg1 readObserver;

    public CompositionSnapshot(cg1 readObserver) {
        this.readObserver = readObserver;
    }

    public cg1 e() {
        return readObserver;
    }
}
