/* Stand-in for Kotlin's coerceIn on ints: the value kept within min..max. */
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    public static int clamp(Integer value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
