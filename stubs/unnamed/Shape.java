/* Stand-in for Compose's Shape: the outline it has in a size (packed floats), layout direction and density. */
package unnamed;

public interface Shape {
    ActiveCheckKt createOutline(long size, Object layoutDirection, Object density);
}
