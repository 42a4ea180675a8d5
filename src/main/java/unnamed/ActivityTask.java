/*
 * Work on the main activity posted by AdShieldWebClient, so it runs after the callback that posted
 * it has returned. Kind 5 recovers from a dead renderer: the activity is recreated now if it is
 * resumed, and at its next resume otherwise.
 */
package unnamed;

import li.gkd.app.MainActivity;

public final class ActivityTask implements Runnable {
    public final MainActivity activity;
    public final byte kind;

    public ActivityTask(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                if (activity.resumed) {
                    activity.recreate();
                } else {
                    activity.recreatePending = true;
                }
                break;
            default:
                throw new IllegalStateException("unknown activity task " + kind);
        }
    }
}
