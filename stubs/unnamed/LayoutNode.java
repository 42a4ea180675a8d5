/* Stand-in for Compose's LayoutNode: invalidate asks for a new draw. */
package unnamed;

public final class LayoutNode {
    public boolean invalidated;

    public void invalidate() {
        invalidated = true;
    }
}
