/* The id of the app in front (TopActivity). */
package unnamed;

public final class CurrentApp {
    private CurrentApp() {
    }

    public static String getId() {
        return TopActivity.current().appId;
    }
}
