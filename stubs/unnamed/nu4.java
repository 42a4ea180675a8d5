/* Stand-in for Kotlin's listOf(element) under a shortened name. */
package unnamed;

import java.util.List;

public final class nu4 {
    private nu4() {
    }

    /** listOf(element): an immutable one-element list. */
    public static List s(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
