/* Stand-in for Compose's SemanticsPropertyKey under a shortened name: a named key of a semantics configuration. */
package unnamed;

public class ns4 {
    public final String name;

    public ns4(String name) {
        this.name = name;
    }
}
