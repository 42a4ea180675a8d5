/*
 * The app and activity in the foreground, as the accessibility service last saw them from a
 * window-state change; appId is empty until then.
 */
package unnamed;

public final class TopActivity extends ActionInfo {
    public static final StateCell<TopActivity> state = new StateCell<>(new TopActivity("", null));
    public final String appId;
    public final String activityId;

    public TopActivity(String appId, String activityId) {
        super(appId, activityId);
        this.appId = appId;
        this.activityId = activityId;
    }

    public static TopActivity current() {
        return state.getValue();
    }

    public static void update(String appId, String activityId) {
        state.set(new TopActivity(appId, activityId));
    }

    /** Whether this is the app and activity given. */
    public final boolean matches(String appId, String activityId) {
        return ObjectUtil.areEqual(this.appId, appId) && ObjectUtil.areEqual(this.activityId, activityId);
    }

    /**
     * Notes a change of the foreground activity seen by the service or the privileged task
     * listener (how), unless it is already the one in front; the rest are Kotlin's
     * default-argument slots and the caller's location.
     */
    public static void log(String appId, String activityId, LogLevels how, Object a, Object b, Object c, String location, int mask) {
        if (!current().matches(appId, activityId)) {
            update(appId, activityId);
        }
    }

    @Override
    public final String toString() {
        return "TopActivity(appId=" + this.appId + ", activityId=" + this.activityId + ")";
    }
}
