/* The advanced settings page's route. */
package unnamed;

public final class AdvancedPageRoute implements Route {
    public static final AdvancedPageRoute INSTANCE = new AdvancedPageRoute();

    private AdvancedPageRoute() {
    }
}
