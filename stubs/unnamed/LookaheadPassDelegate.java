/* Stand-in for Compose's LookaheadPassDelegate: a measure pass flag (E), how its parent uses it, its alignment lines and coordinator. */
package unnamed;

public final class LookaheadPassDelegate {
    public boolean E;

    /** As a lookahead pass delegate: how its parent uses it (v), its node's delegate (r), its alignment lines (C) and coordinator (k). */
    public uf2 v = uf2.NotUsed;
    public LayoutNodeLayoutDelegate r;
    public final xf2 C = new xf2();
    public v93 coordinator;

    public v93 k() {
        return coordinator;
    }

    /** Lays out and places its children: the renderer's passes, not rebuilt. */
    public void o() {
    }

    public void f0() {
    }
}
