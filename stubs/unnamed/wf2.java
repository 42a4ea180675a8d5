/* Stand-in for Compose's LayoutNode with its layout delegate (S). */
package unnamed;

public final class wf2 {
    public final ag2 S = new ag2();
}
