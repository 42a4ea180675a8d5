/* The interaction of switching on or off on a node. */
package unnamed;

public final class ToggleAction extends AccessibilityNodeProbe {
    public static final ToggleAction TOGGLE = new ToggleAction();

    private ToggleAction() {
        super("toggle");
    }
}
