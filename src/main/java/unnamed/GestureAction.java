/* The interaction of a free gesture on a node. */
package unnamed;

public final class GestureAction extends AccessibilityNodeProbe {
    public static final GestureAction GESTURE = new GestureAction();

    private GestureAction() {
        super("gesture");
    }
}
