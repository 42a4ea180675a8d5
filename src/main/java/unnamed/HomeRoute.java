/* The home screen's route, the bottom of the back stack. */
package unnamed;

public final class HomeRoute implements Route {
    public static final HomeRoute INSTANCE = new HomeRoute();

    private HomeRoute() {
    }
}
