/*
 * A runnable that shows one of three toasts from OverlayToast.
 */
package unnamed;

public final class StartTask implements Runnable {

    public final boolean isStatic;
    public final String target;
    public final boolean isInstance;


    public StartTask(String target, boolean isStatic, boolean isInstance) {
        this.isStatic = isStatic;
        this.target = target;
        this.isInstance = isInstance;
    }

    @Override
    public final void run() {
        OverlayToast instance = OverlayToast.INSTANCE;
        boolean isStatic = this.isStatic;
        String target = this.target;

        // isStatic is checked before isInstance, so when both are true the static toast is shown.
        // When neither is set, the guard toast is shown and the target is not used.
        if (isStatic == true) {
            OverlayToast.showToast(target);
        } else if (isInstance == true) {
            instance.showCompactToast(target);
        } else {
            OverlayToast.showGuardToast();
        }
    }
}
