/* One entry of the navigation back stack: its route and the arguments it was last opened with. */
package unnamed;

public final class BackStackEntry implements d83 {
    public final Route route;
    public final StateCell<RouteArgs> argsState = new StateCell<>(null);

    public BackStackEntry(Route route) {
        this.route = route;
    }
}
