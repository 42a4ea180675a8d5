/* Stand-in for Compose's Modifier; c joins another modifier element after it (then). */
package unnamed;

public interface Modifier extends UiModifier {
    Modifier c(Object other);
}
