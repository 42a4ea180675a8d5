/* The interaction of dragging on a node. */
package unnamed;

public final class DragAction extends AccessibilityNodeProbe {
    public static final DragAction DRAG = new DragAction();

    private DragAction() {
        super("drag");
    }
}
