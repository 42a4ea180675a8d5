/* Stand-in for Compose's Snapshot (a name clash with the app's Snapshot). */
package unnamed;

public final class CompositionSnapshot {

}
