/*
 * Stand-in for Kotlin's value comparison helpers under the name the first commit calls them by:
 * isEqual is Kotlin's == on two values, compareValues its compareValues.
 */
package unnamed;

public final class Comparisons {
    private Comparisons() {
    }

    public static boolean isEqual(Object first, Object second) {
        return ObjectUtil.areEqual(first, second);
    }

    /** compareValues: nulls first, otherwise the natural order. */
    public static int compareValues(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
