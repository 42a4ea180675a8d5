/* Stand-in for Compose's SemanticsNode: d is its configuration. */
package unnamed;

public class SemanticsNode {
    public final SemanticsConfiguration d;

    public SemanticsNode(SemanticsConfiguration config) {
        this.d = config;
    }
}
