/* Stand-in for Compose's LayoutNodeLayoutDelegate: its measure pass (p), lookahead pass (q), layout state and pending lookahead flags. */
package unnamed;

public final class LayoutNodeLayoutDelegate {
    public final ag2Pass p = new ag2Pass();
    public LookaheadPassDelegate q;

    /** Its layout state and whether a lookahead measure (f) or layout (g) is pending. */
    public sf2 d = sf2.Idle;
    public boolean f;
    public boolean g;
}
