/* Stand-in for Compose's SemanticsProperties under a shortened name: u is the TraversalIndex key. */
package unnamed;

public final class ls4 {
    public static final ns4 u = new ns4("TraversalIndex");

    private ls4() {
    }
}
