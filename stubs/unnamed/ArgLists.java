/* Stand-in for Kotlin's listOf(element) under the name the first commit gives it for argument lists. */
package unnamed;

import java.util.List;

public final class ArgLists {
    private ArgLists() {
    }

    public static List single(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
