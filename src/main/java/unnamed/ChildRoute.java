/* A route that is opened above ParentRoute. */
package unnamed;

public final class ChildRoute implements Route {
    public static final ChildRoute INSTANCE = new ChildRoute();

    private ChildRoute() {
    }
}
