/*
 * Scope item that never has an outcome: getOutcome is always null, and only the active flag
 * varies, which toString shows as Active or New.
 */
package unnamed;

public final class EmptyState implements ScopeItem {
    public final boolean active;

    public EmptyState(boolean z) {
        this.active = z;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final Node getOutcome() {
        return null;
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(new StringBuilder("Empty{"), this.active ? "Active" : "New", '}');
    }
}
