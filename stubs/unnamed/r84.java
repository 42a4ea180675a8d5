/* Stand-in for Compose's geometry Rect under a shortened name, as a kind-9 task hands it back and an outline gives its bounds. */
package unnamed;

public final class r84 extends Rect {
    public r84(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
