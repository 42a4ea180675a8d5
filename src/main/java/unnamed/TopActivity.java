/*
 * The app and activity in the foreground, as the accessibility service last saw them from a
 * window-state change; appId is empty until then.
 */
package unnamed;

public final class TopActivity {
    public static final StateCell<TopActivity> state = new StateCell<>(new TopActivity("", null));
    public final String appId;
    public final String activityId;

    public TopActivity(String appId, String activityId) {
        this.appId = appId;
        this.activityId = activityId;
    }

    public static TopActivity current() {
        return state.getValue();
    }

    public static void update(String appId, String activityId) {
        state.set(new TopActivity(appId, activityId));
    }

    @Override
    public final String toString() {
        return "TopActivity(appId=" + this.appId + ", activityId=" + this.activityId + ")";
    }
}
