/* Stand-in for Compose's LayoutNodeLayoutDelegate: its measure pass (p) and lookahead pass (q). */
package unnamed;

public final class ag2 {
    public final ag2Pass p = new ag2Pass();
    public bp2 q;
}
