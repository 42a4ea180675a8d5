/* Stand-in for an entry of a Compose root: its root and whether it is stale. */
package unnamed;

public final class Entry3 {
    public final Root root;
    public boolean stale = true;

    public Entry3(Root root) {
        this.root = root;
    }
}
