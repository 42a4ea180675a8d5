/* Stand-in for a library object that carries one piece of state for its users (a query's bind arguments, a route database). */
package unnamed;

public final class ManagedStateWrapper {
    public Object state;

    public ManagedStateWrapper(Object state) {
        this.state = state;
    }
}
