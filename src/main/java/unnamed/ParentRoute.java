/* The route ChildRoute is opened above: a ChildRoute always has its ParentRoute below it. */
package unnamed;

public final class ParentRoute implements Route {
    public static final ParentRoute INSTANCE = new ParentRoute();

    private ParentRoute() {
    }
}
