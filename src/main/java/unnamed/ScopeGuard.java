/*
 * Closing clears GuardedScope.current only while it still points at this guard's owner, leaving a
 * newer scope in place.
 */
package unnamed;

public final class ScopeGuard implements AutoCloseable {
    public final GuardedScope owner;

    public ScopeGuard(GuardedScope owner) {
        this.owner = owner;
    }

    @Override
    public final void close() {
        if (GuardedScope.current == owner) {
            GuardedScope.current = null;
        }
    }
}
