/*
 * What the service knows of the windows on screen: the component of the window that changed last
 * (lastWindow), of the page in front (root), whether that page is known to be in front
 * (foreground), of the focused window (focusNode, null when not known) and how far the active
 * window is confirmed.
 */
package unnamed;

public final class WindowState {
    public final ComponentKey lastWindow;
    public final ComponentKey root;
    public final Boolean foreground;
    public final ComponentKey focusNode;
    public final ConfirmState confirmState;

    public WindowState(ComponentKey lastWindow, ComponentKey root, Boolean foreground, ComponentKey focusNode, ConfirmState confirmState) {
        this.lastWindow = lastWindow;
        this.root = root;
        this.foreground = foreground;
        this.focusNode = focusNode;
        this.confirmState = confirmState;
    }
}
