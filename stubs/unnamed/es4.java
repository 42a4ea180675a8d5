/* Stand-in for Compose's SemanticsNode under a shortened name: d is its configuration. */
package unnamed;

public class es4 {
    public final SemanticsConfiguration d;

    public es4(SemanticsConfiguration config) {
        this.d = config;
    }
}
