/* The about page's route. */
package unnamed;

public final class AboutRoute implements Route {
    public static final AboutRoute INSTANCE = new AboutRoute();

    private AboutRoute() {
    }
}
