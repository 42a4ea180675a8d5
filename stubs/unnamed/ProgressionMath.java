/* Stand-in for Kotlin's progression helpers: lastElement is getProgressionLastElement. */
package unnamed;

public final class ProgressionMath {
    private ProgressionMath() {
    }

    public static int lastElement(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
