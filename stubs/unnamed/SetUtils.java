/* Stand-in for Kotlin's set helpers (SetsKt) that the first commit reaches through this class. */
package unnamed;

import java.util.Set;

public final class SetUtils {
    private SetUtils() {
    }

    /** Kotlin's union: the elements of both, in order, each once. */
    public static Set union(Set first, Iterable second) {
        return kotlin.collections.CollectionsKt.union(first, second);
    }

    /** Kotlin's setOf(element): an immutable one-element set. */
    public static Set singletonSetOf(Object element) {
        return java.util.Collections.singleton(element);
    }
}
