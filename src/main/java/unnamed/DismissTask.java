/* Takes the overlay away when it runs, unless a newer one was scheduled since (a newer token). */
package unnamed;

public final class DismissTask implements Runnable {
    public final int token;

    public DismissTask(int token) {
        this.token = token;
    }

    @Override
    public void run() {
        if (this.token == OverlayToast.tokenCounter) {
            OverlayToast.dismissOverlay();
        }
    }
}
