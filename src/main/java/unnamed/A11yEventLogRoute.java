/* The accessibility event log's route. */
package unnamed;

public final class A11yEventLogRoute implements Route {
    public static final A11yEventLogRoute INSTANCE = new A11yEventLogRoute();

    private A11yEventLogRoute() {
    }
}
