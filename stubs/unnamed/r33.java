/* Stand-in for Compose's Modifier under its shortened name; c joins another modifier element after it (then). */
package unnamed;

public interface r33 {
    r33 c(Object other);
}
