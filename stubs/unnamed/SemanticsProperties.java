/* Stand-in for Compose's SemanticsProperties: u is the TraversalIndex key. */
package unnamed;

public final class SemanticsProperties {
    public static final ns4 u = new ns4("TraversalIndex");

    private SemanticsProperties() {
    }
}
