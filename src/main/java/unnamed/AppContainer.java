/*
 * What the app holds once per run: its database and the state of its subscriptions (the loaded
 * snapshot and whether a refresh is running). They belong to the running App (AppHolder.app) and
 * are made anew when another App starts.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import li.gkd.app.App;
import li.gkd.db.AppDb;

public final class AppContainer {
    public static final AppContainer instance = new AppContainer();

    private App app;
    private AppDb db;
    private StateCell<LoadState> subsState;
    private StateCell<Boolean> refreshing;
    private kotlinx.coroutines.flow.StateFlow<?> ruleState;

    private AppContainer() {
    }

    private synchronized AppContainer bind() {
        App current = AppHolder.app;
        if (db == null || current != app) {
            app = current;
            db = new AppDb(current);
            subsState = new StateCell<>(Loading.INSTANCE);
            refreshing = new StateCell<>(false);
            ruleState = null;
        }
        return this;
    }

    /** The stored switches of the subscriptions' global groups. */
    public static ItemOverrideDao subsConfigDao() {
        return appDb().itemOverrideDao();
    }

    public static AppDb appDb() {
        return instance.bind().db;
    }

    public AppDb database() {
        return bind().db;
    }

    public SubsItemDao subscriptionDao() {
        return bind().db.subsItemDao();
    }

    /** The context the container's database work runs in (the IO dispatcher). */
    public kotlin.coroutines.CoroutineContext context() {
        return Dispatchers.getIO();
    }

    /** The LoadState of the subscriptions. */
    public StateCell<LoadState> subsState() {
        return bind().subsState;
    }

    /** The action log, which the feedback report reads as the skip history. */
    public ActionLogDao timer() {
        return AppDb.actionLogDao;
    }

    /** The rules' state (ObjectFactory kind 14), made on first use: Loading, then Loaded with the RuleSummary. */
    public synchronized kotlinx.coroutines.flow.StateFlow<?> ruleState() {
        bind();
        if (ruleState == null) {
            ruleState = (kotlinx.coroutines.flow.StateFlow<?>) new ObjectFactory((byte) 14).supply();
        }
        return ruleState;
    }

    /** Whether a refresh of the subscriptions is running. */
    public StateCell<Boolean> refreshing() {
        return bind().refreshing;
    }
}
