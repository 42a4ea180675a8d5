/* The interaction of taking focus on a node. */
package unnamed;

public final class FocusAction extends AccessibilityNodeProbe {
    public static final FocusAction FOCUS = new FocusAction();

    private FocusAction() {
        super("focus");
    }
}
