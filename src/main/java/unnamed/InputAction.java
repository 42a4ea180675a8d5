/* The interaction of text input on a node. */
package unnamed;

public final class InputAction extends AccessibilityNodeProbe {
    public static final InputAction INPUT = new InputAction();

    private InputAction() {
        super("input");
    }
}
