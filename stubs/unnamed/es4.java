/* Stand-in for Compose's SemanticsNode under a shortened name: d is its configuration. */
package unnamed;

public class es4 {
    public final yr4 d;

    public es4(yr4 config) {
        this.d = config;
    }
}
