/*
 * The window tracking of the accessibility service. Its marker stands for the page on screen: work
 * captured with it (a root read, a top-activity report) still applies while getMarker returns the
 * same object, and clear starts a new one when a window shows another component. getState gives
 * what is known of the windows: the last window that changed and the page in front (TopActivity).
 */
package unnamed;

public final class Suspension {
    public static final Suspension marker = new Suspension();
    private static volatile Object token = new Object();
    private static volatile ComponentKey lastWindow;

    private Suspension() {
    }

    public static Object getMarker() {
        return token;
    }

    public static WindowState getState() {
        TopActivity top = TopActivity.current();
        boolean known = top.appId.length() > 0;
        return new WindowState(lastWindow, new ComponentKey(top.appId, top.activityId), known ? Boolean.TRUE : null, null, ConfirmState.Unconfirmed);
    }

    public static void clear() {
        token = new Object();
    }

    static void noteWindow(ComponentKey key) {
        lastWindow = key;
    }
}
