/* The interaction of a swipe on a node. */
package unnamed;

public final class SwipeAction extends AccessibilityNodeProbe {
    public static final SwipeAction SWIPE = new SwipeAction();

    private SwipeAction() {
        super("swipe");
    }
}
