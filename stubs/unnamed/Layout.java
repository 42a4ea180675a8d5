/* Stand-in for Compose's bring-into-view node: the content node it scrolls and the search for the request's rectangle. */
package unnamed;

public final class Layout {
    public final NodeState contentNode = new NodeState();

    /** The rectangle the request wants shown, in the coordinator's space; null when there is none. */
    public static Rect findBringIntoViewRequest(Layout layout, NodeCoordinator coordinator, Bounds bounds) {
        return bounds != null ? bounds.rect : null;
    }

    /** Compose's insets rulers as the placement of a hosted view writes them. */
    public static final Metric METRIC = new Metric();
    public static final Direction2D[] SLOTS = new Direction2D[0];

    /** Writes one ruler of the insets into the sink for a size width by height. */
    public static void apply(Sink sink, Object key, Object insets, int width, int height) {
        sink.put(key, insets instanceof Number ? ((Number) insets).intValue() : 0);
    }
}
