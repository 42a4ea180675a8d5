/* Stand-in for Compose's IntRect (IntRect) under another name: a rectangle in whole pixels, by its four edges. */
package unnamed;

public final class PixelRect extends IntRect {
    public PixelRect(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    @Override
    public String toString() {
        return "PixelRect(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
