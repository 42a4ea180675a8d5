/* A query of the nodes under a node: the selector, and whether the fast query may be used. */
package unnamed;

public final class NodeQuery {
    public final Selector selector;
    public final boolean fastQuery;

    public NodeQuery(Selector selector, boolean fastQuery) {
        this.selector = selector;
        this.fastQuery = fastQuery;
    }
}
