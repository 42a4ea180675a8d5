/* Stand-in for Kotlin's list helpers (CollectionsKt) that the first commit reaches through this one class. */
package unnamed;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** Kotlin's listOf(element): an immutable one-element list. */
    public static List listOfSingle(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** Kotlin's list + list: a new list with the second's elements after the first's. */
    public static List plus(List list, List other) {
        return kotlin.collections.CollectionsKt.plus((java.util.Collection) list, (Iterable) other);
    }

    /** Kotlin's list + element: a new list with the element at the end. */
    public static List plusElement(List list, Object element) {
        return kotlin.collections.CollectionsKt.plus((java.util.Collection) list, element);
    }
}
