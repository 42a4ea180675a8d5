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
}
