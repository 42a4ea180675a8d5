/* Stand-in for Compose's Snapshot (fy4, which holds its read observer) under a longer name (a name clash with the app's Snapshot). */
package unnamed;

public final class CompositionSnapshot extends fy4 {
    public CompositionSnapshot(cg1 readObserver) {
        super(readObserver);
    }
}
