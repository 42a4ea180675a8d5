/*
 * The node a combinator starts from while a selector is being matched.
 */
package unnamed;

public class SelectorContext {
    public final Object node;

    public SelectorContext(Object node) {
        this.node = node;
    }
}
