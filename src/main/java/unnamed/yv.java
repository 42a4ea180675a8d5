/* Builds the details of an action's record (i). */
package unnamed;

public final class yv {
    private yv() {
    }

    /** Logs a failure to the app's error log (ErrorLog) with where it came from. */
    public static void z(String message, Exception error, String site) {
        ErrorLog.report(message, error, site);
    }

    public static e01 i(Rule rule, TopActivity top, ActionResult result, String actionId) {
        return new e01(actionId, rule.j(), top.appId, top.activityId, result);
    }
}
