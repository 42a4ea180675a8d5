/* Stand-in for Kotlin's roundToInt on a float, reached through this class. */
package unnamed;

public final class ContinuationHelper {
    private ContinuationHelper() {
    }

    public static int P(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
