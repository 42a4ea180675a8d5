/* Stand-in for Kotlin's collection helpers (CollectionsKt) under a second name the first commit uses. */
package unnamed;

import java.util.List;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** Kotlin's List.getOrNull(index). */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** Kotlin's list - element: a new list without the first occurrence of the element. */
    public static List excluding(Object element, List list) {
        return kotlin.collections.CollectionsKt.minus((Iterable) list, element);
    }
}
