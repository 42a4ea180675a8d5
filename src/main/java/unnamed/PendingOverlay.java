/* The overlay on screen now: its view, the window manager that holds it, and the view (if any) whose tag holds a running animator. */
package unnamed;

public final class PendingOverlay {
    public final Object overlayView;
    public final Object windowManager;
    public final Object anchor;

    public PendingOverlay(Object overlayView, Object windowManager, Object anchor) {
        this.overlayView = overlayView;
        this.windowManager = windowManager;
        this.anchor = anchor;
    }
}
