/* The interaction of a long press on a node. */
package unnamed;

public final class LongClickAction extends AccessibilityNodeProbe {
    public static final LongClickAction LONG_CLICK = new LongClickAction();

    private LongClickAction() {
        super("longClick");
    }
}
