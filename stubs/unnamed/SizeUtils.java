/* Stand-in for Compose's check that a scroll delta is too small to matter (under half a pixel), a flow's main-axis max and Rect.fromOffsetAndSize. */
package unnamed;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static boolean isNegligible(float value) {
        return Math.abs(value) < 0.5f;
    }

    /** The main-axis max of oriented constraints: their max width. */
    public static int maxSize(long constraints) {
        return Constraints.maxWidth(constraints);
    }

    /** Rect.fromOffsetAndSize (packed floats, x or width high). */
    public static Rect fromSize(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Rect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
