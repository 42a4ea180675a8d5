/*
 * The app's status service; runningFlow tells whether it runs, and while it does StatusNotifier
 * keeps its notification up to date.
 */
package li.gkd.app.service;

import unnamed.ServiceBase;
import unnamed.StateCell;
import unnamed.StatusNotifier;

public final class StatusService extends ServiceBase {
    public static final StateCell<Boolean> runningFlow = new StateCell<>(Boolean.FALSE);

    @Override
    public void onCreate() {
        super.onCreate();
        runningFlow.set(Boolean.TRUE);
        StatusNotifier.refresh();
    }

    @Override
    public void onDestroy() {
        runningFlow.set(Boolean.FALSE);
        StatusNotifier.cancel();
        super.onDestroy();
    }
}
