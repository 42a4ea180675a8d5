/* The route of the settings page for the toast shown when an action runs. */
package unnamed;

public final class ActionToastRoute implements Route {
    public static final ActionToastRoute INSTANCE = new ActionToastRoute();

    private ActionToastRoute() {
    }
}
