/*
 * The current node under the name the apply form of combinators gives it; the selector's matching
 * hands every combinator an ElementRef.
 */
package unnamed;

public final class ElementRef extends SelectorContext {
    public ElementRef(Object node) {
        super(node);
    }
}
