/* The interaction of a tap on a node. */
package unnamed;

public final class ClickAction extends AccessibilityNodeProbe {
    public static final ClickAction CLICK = new ClickAction();

    private ClickAction() {
        super("click");
    }
}
