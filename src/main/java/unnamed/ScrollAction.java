/* The interaction of scrolling on a node. */
package unnamed;

public final class ScrollAction extends AccessibilityNodeProbe {
    public static final ScrollAction SCROLL = new ScrollAction();

    private ScrollAction() {
        super("scroll");
    }
}
