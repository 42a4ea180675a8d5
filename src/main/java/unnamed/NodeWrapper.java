/*
 * Wraps a Node as a ScopeItem that returns it unchanged and always reports itself as not
 * cancellable.
 */
package unnamed;

public final class NodeWrapper implements ScopeItem {
    public final Node node;

    public NodeWrapper(Node node) {
        this.node = node;
    }

    @Override
    public final Node getNode() {
        return this.node;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }
}
