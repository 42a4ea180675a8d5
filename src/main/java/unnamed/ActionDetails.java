/* The details of one action kept with its record: its id, the rule and where it ran, and its result. */
package unnamed;

public final class ActionDetails {
    public final String actionId;
    public final String rule;
    public final String appId;
    public final String activityId;
    public final ActionResult result;

    public ActionDetails(String actionId, String rule, String appId, String activityId, ActionResult result) {
        this.actionId = actionId;
        this.rule = rule;
        this.appId = appId;
        this.activityId = activityId;
        this.result = result;
    }

    @Override
    public String toString() {
        return "ActionDetails(actionId=" + actionId + ", rule=" + rule + ", appId=" + appId + ", activityId=" + activityId + ", result=" + result + ")";
    }
}
