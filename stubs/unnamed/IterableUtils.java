/* Stand-in for Kotlin's Iterable helpers (CollectionsKt) under the name some first-commit files call them by. */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class IterableUtils {
    private IterableUtils() {
    }

    /** Kotlin's collectionSizeOrDefault: the size of a collection, else the default. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionUtils.sizeOrDefault(iterable, defaultSize);
    }

    /** Kotlin's joinToString in its compiled form with defaults: mask bits 2, 4, 8, 16 and 32 leave prefix, postfix, limit, truncated and transform at their defaults. */
    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static List toList(Iterable<?> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Set toMutableSet(Iterable<?> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    public static List plus(java.util.Collection<?> collection, Iterable<?> elements) {
        return CollectionsKt.plus((java.util.Collection) collection, (Iterable) elements);
    }

    public static Object first(List<?> list) {
        return CollectionsKt.first(list);
    }
}
