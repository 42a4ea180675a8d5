/*
 * Shows where the app acted on the screen: each tracked item gets a small window at its position
 * after showDelay and loses it after hideDelay plus the item's duration (TrackScheduleCoroutine).
 * handles holds the shown windows by item id; refresh publishes how many are shown.
 */
package li.gkd.app.service;

import java.util.LinkedHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.CoroutineUtil;
import unnamed.ServiceBase;
import unnamed.StateCell;
import unnamed.TrackItem;
import unnamed.TrackScheduleCoroutine;

public final class TrackService extends ServiceBase {
    /** The running service, or null. */
    public static final StateCell<TrackService> instance = new StateCell<>(null);
    /** How many track windows are shown. */
    public static final StateCell<Integer> shownCount = new StateCell<>(0);

    public final long showDelay = 0L;
    public final long hideDelay = 500L;
    public final LinkedHashMap<Object, Object> handles = new LinkedHashMap<>();
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    public void onCreate() {
        super.onCreate();
        instance.set(this);
    }

    @Override
    public void onDestroy() {
        instance.set(null);
        CoroutineScopeKt.cancel(scope, null);
        for (Object handle : handles.values()) {
            ((unnamed.TrackHandle) handle).dismiss();
        }
        handles.clear();
        refresh();
        super.onDestroy();
    }

    /** Shows the item's window and schedules its removal. */
    public void track(TrackItem item) {
        TrackScheduleCoroutine show = new TrackScheduleCoroutine(this, item, null, (byte) 0);
        TrackScheduleCoroutine hide = new TrackScheduleCoroutine(this, item, null, (byte) 1);
        CoroutineUtil.launch(scope, Dispatchers.getMain().getImmediate(), null, show::invoke, 2);
        CoroutineUtil.launch(scope, Dispatchers.getMain().getImmediate(), null, hide::invoke, 2);
    }

    public void refresh() {
        shownCount.set(handles.size());
    }
}
