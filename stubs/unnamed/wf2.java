/* Stand-in for Compose's LayoutNode with its layout delegate (S), its owner, and whether it is placed (J) and attached (I). */
package unnamed;

public final class wf2 {
    public final ag2 S = new ag2();
    public ComposeOwner owner;
    public boolean placed;
    public boolean attached;

    public boolean J() {
        return placed;
    }

    public boolean I() {
        return attached;
    }
}
