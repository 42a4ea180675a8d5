/* Builds the details of an action's record (i). */
package unnamed;

public final class yv {
    private yv() {
    }

    /** Logs a failure to the app's error log (ErrorLog) with where it came from. */
    public static void z(String message, Exception error, String site) {
        ErrorLog.report(message, error, site);
    }

    /** A mark of this moment on the monotonic clock (TimeSource.Monotonic.markNow()). */
    public static ValueTimeMark b() {
        return new ValueTimeMark(System.nanoTime());
    }

    public static ActionDetails i(Rule rule, TopActivity top, ActionResult result, String actionId) {
        return new ActionDetails(actionId, rule.j(), top.appId, top.activityId, result);
    }

    /** A composable the first commit restarts but does not hold; composing is Compose's renderer's, which is not rebuilt. */
    public static void a(rg5 first, kd0 content, tg5 third, Modifier modifier, kd0 second, sh1 composer, int changed) {
    }
}
