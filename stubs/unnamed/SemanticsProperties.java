/* Stand-in for Compose's SemanticsProperties: u is the TraversalIndex key. */
package unnamed;

public final class SemanticsProperties {
    public static final SemanticsPropertyKey u = new SemanticsPropertyKey("TraversalIndex");

    private SemanticsProperties() {
    }
}
