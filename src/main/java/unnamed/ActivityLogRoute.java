/* The activity log's route. */
package unnamed;

public final class ActivityLogRoute implements Route {
    public static final ActivityLogRoute INSTANCE = new ActivityLogRoute();

    private ActivityLogRoute() {
    }
}
