/* Stand-in for Compose's Modifier under its shortened name; c joins another modifier element after it (then). */
package unnamed;

public interface r33 extends UiModifier {
    r33 c(Object other);
}
