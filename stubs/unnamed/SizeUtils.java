/* Stand-in for Compose's check that a scroll delta is too small to matter: under half a pixel. */
package unnamed;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static boolean isNegligible(float value) {
        return Math.abs(value) < 0.5f;
    }
}
