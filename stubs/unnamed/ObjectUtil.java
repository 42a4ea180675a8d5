/*
 * Stand-in for static helpers of Kotlin's runtime that the first commit reaches through this one
 * class: value equality.
 */
package unnamed;

public final class ObjectUtil {
    private ObjectUtil() {
    }

    /** Kotlin's ==: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Kotlin's == under the name some files call it by. */
    public static boolean equals(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }
}
