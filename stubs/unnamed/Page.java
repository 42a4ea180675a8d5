/* Stand-in for Compose's LayoutNode as the first commit's hubs see it: the holder of the Android views it hosts. */
package unnamed;

public class Page {
    public AndroidViewsHolder androidViews;
    /** Its node chain, and the layout node it sits in (null at the root). */
    public NodeList info;
    public Page parent;
    /** Its collapsed semantics configuration (null: none). */
    public SemanticsConfig semanticsConfig;

    public SemanticsConfig getSemanticsConfig() {
        return semanticsConfig;
    }

    /** The next layout node up. */
    public Page next() {
        return parent;
    }

    public PageData shown;

    /** Shows the page's data. */
    public void show(PageData data) {
        shown = data;
    }

    /** As a layout node in a rect-change callback: whether it is attached, registered with the owner's RectManager, its state, slot and owner. */
    public boolean active;
    public boolean registered;
    public int state;
    public final SlotHolder slot = new SlotHolder();
    public ComposeOwner owner;

    public boolean isActive() {
        return active;
    }

    public boolean isRegistered() {
        return registered;
    }

    /** As a SubcomposeLayout's root: its subcompositions' state, and its measure policy (post sets it). */
    public PageState subcompositionsState;
    public PageAction measurePolicy;
    public int remeasureRequests;

    public void post(PageAction policy) {
        measurePolicy = policy;
    }

    /** Compose's requestRemeasure of a layout node. */
    public static void notifyPage(Page root, boolean forceRequest, int mask) {
        root.remeasureRequests++;
    }
}
